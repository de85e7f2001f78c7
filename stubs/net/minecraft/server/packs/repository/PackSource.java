// Stand-in for the host's (Minecraft's) type of the same name.
package net.minecraft.server.packs.repository;

public enum PackSource {
	BUILT_IN
}
