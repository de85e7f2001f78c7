/*
 * Fixed data for one set: file id, structure, default spacing and separation, salt.
 */
package sysavo;

public record StructureSetDefinition(String id, String structure, int defaultSpacing, int defaultSeparation, int salt) {
}
