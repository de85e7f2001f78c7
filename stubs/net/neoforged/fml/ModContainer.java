// Stand-in for the host's (NeoForge's) class of the same name: the container the loader hands a
// mod.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
	}
}
