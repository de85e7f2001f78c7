// Stand-in for the host's (NeoForge's) class of the same name: only its config types.
package net.neoforged.fml.config;

public final class ModConfig {
	private ModConfig() {
	}

	public enum Type {
		COMMON
	}
}
