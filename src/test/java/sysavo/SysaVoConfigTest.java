/*
 * Checks that starting SysaVoMod writes a commented TOML file with one section per structure set,
 * holding enabled and that set's default spacing and separation. A second start on the edited file
 * must read the edits back. A disabled flag is kept, a separation above spacing is cut down, and
 * an out-of-range spacing is replaced by its default, both in memory and in the file.
 */
package sysavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

class SysaVoConfigTest {
	@TempDir
	Path configFolder;

	@Test
	void fileIsWrittenWithDefaultsAndEditedValuesAreRead() throws Exception {
		Path file = configFolder.resolve(SysaVoMod.MODID + "-common.toml");
		new SysaVoMod(BusBuilder.builder().build(), new ModContainer(configFolder));
		String written = Files.readString(file);
		assertTrue(written.contains("#Restart the world or run /reload"));
		assertTrue(written.contains("#Set to false to stop this structure"));
		for (StructureSetDefinition definition : StructureSetDefinitions.ALL) {
			assertTrue(written.contains("[structures." + definition.id() + "]"));
			assertEquals(new StructureSetSettings(true, definition.defaultSpacing(), definition.defaultSeparation()), SysaVoConfig.settingsFor(definition));
		}

		StructureSetDefinition disabled = StructureSetDefinitions.ALL.get(0);
		StructureSetDefinition edited = StructureSetDefinitions.ALL.get(1);
		StructureSetDefinition outOfRange = StructureSetDefinitions.ALL.get(2);
		// Only some keys are written; every key left out is missing, so the next start fills it
		// with its default.
		Files.writeString(file, "[structures." + disabled.id() + "]\nenabled = false\n"
				+ "[structures." + edited.id() + "]\nspacing = 10\nseparation = 20\n"
				+ "[structures." + outOfRange.id() + "]\nspacing = 0\n");
		new SysaVoMod(BusBuilder.builder().build(), new ModContainer(configFolder));
		assertEquals(false, SysaVoConfig.settingsFor(disabled).enabled());
		// Spacing 10 is kept, while separation 20 becomes 9, one below spacing.
		assertEquals(new StructureSetSettings(true, 10, 9), SysaVoConfig.settingsFor(edited));
		assertEquals(outOfRange.defaultSpacing(), SysaVoConfig.settingsFor(outOfRange).spacing());
		// The corrected default is saved back, replacing the 0 in the file.
		assertTrue(Files.readString(file).contains("spacing = " + outOfRange.defaultSpacing()));
	}
}
