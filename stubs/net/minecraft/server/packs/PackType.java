// Stand-in for the host's (Minecraft's) enum of the same name.
package net.minecraft.server.packs;

public enum PackType {
	CLIENT_RESOURCES,
	SERVER_DATA
}
