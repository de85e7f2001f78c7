/*
 * Builds the common config spec once, in static initialization, with a structures section holding
 * one subsection per definition id, each with enabled, spacing and separation. The value handles
 * are stored by id, and settingsFor reads them live, so every call reflects the currently loaded
 * values.
 */
package sysavo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class SysaVoConfig {
	public static final ModConfigSpec SPEC;

	/**
	 * Filled in the static block before SPEC is built; the keys are definition ids.
	 */
	private static final Map<String, StructureConfig> STRUCTURES = new LinkedHashMap<>();

	static {
		ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
		builder.comment(
				"Create: Pillagers Arise structure generation settings.",
				"Restart the world or run /reload after changing these values."
		).push("structures");

		// The push and pop around each definition nest the keys, giving structures.<id>.spacing
		// and so on.
		for (StructureSetDefinition definition : StructureSetDefinitions.ALL) {
			builder.push(definition.id());
			ModConfigSpec.BooleanValue enabled = builder
					.comment("Set to false to stop this structure from generating.")
					.define("enabled", true);
			ModConfigSpec.IntValue spacing = builder
					.comment(
							"Random spread spacing. Lower values generate more often; higher values generate less often.",
							"Default: " + definition.defaultSpacing()
					)
					.defineInRange("spacing", definition.defaultSpacing(), 1, 4096);
			ModConfigSpec.IntValue separation = builder
					.comment(
							"Minimum chunk separation. Must be lower than spacing; values too high are clamped at load time.",
							"Default: " + definition.defaultSeparation()
					)
					.defineInRange("separation", definition.defaultSeparation(), 0, 4095);

			STRUCTURES.put(definition.id(), new StructureConfig(enabled, spacing, separation));
			builder.pop();
		}

		builder.pop();
		SPEC = builder.build();
	}

	private SysaVoConfig() {
	}

	public static StructureSetSettings settingsFor(StructureSetDefinition definition) {
		// A definition whose id is not in the list has no entry here, so config is null and the
		// next line throws.
		StructureConfig config = STRUCTURES.get(definition.id());
		int spacing = config.spacing().get();
		// For example, spacing 10 with separation 20 yields 9, while spacing 10 with separation 3
		// keeps 3.
		int separation = Math.min(config.separation().get(), Math.max(0, spacing - 1));
		return new StructureSetSettings(config.enabled().get(), spacing, separation);
	}

	private record StructureConfig(
			ModConfigSpec.BooleanValue enabled,
			ModConfigSpec.IntValue spacing,
			ModConfigSpec.IntValue separation
	) {
	}
}
