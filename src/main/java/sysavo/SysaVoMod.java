/*
 * Mod entry point that registers the common config under its file name and subscribes the pack
 * finder on the mod event bus, so the generated structure-set pack is offered for server data.
 */
package sysavo;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SysaVoMod.MODID)
public final class SysaVoMod {
	public static final Logger LOGGER = LogManager.getLogger(SysaVoMod.class);
	public static final String MODID = "create_pillagers_arise";

	public SysaVoMod(IEventBus modEventBus, ModContainer modContainer) {
		modContainer.registerConfig(ModConfig.Type.COMMON, SysaVoConfig.SPEC, "create_pillagers_arise-common.toml");
		modEventBus.addListener(ConfiguredStructureSetPack::addPackFinders);
		LOGGER.info("Loading Create: Pillagers Arise");
	}
}
