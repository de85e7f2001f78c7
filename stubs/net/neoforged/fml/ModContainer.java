// Stand-in for the host's (NeoForge's) class of the same name, on the game's config folder.
package net.neoforged.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final Path configFolder;

	public ModContainer(Path configFolder) {
		this.configFolder = configFolder;
	}

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		// Loads, corrects and saves the file at once on registration, unlike NeoForge, which loads
		// common configs at a later stage.
		try (CommentedFileConfig file = CommentedFileConfig.builder(configFolder.resolve(fileName), TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
			file.load();
			if (spec.correct(file)) {
				file.save();
			}
		}
	}
}
