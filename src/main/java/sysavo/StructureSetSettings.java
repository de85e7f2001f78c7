/*
 * Config values for one set after separation is capped below spacing.
 */
package sysavo;

public record StructureSetSettings(boolean enabled, int spacing, int separation) {
}
