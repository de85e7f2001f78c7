/*
 * Checks the structure set JSON that ConfiguredStructureSetJson builds for the first definition:
 * one entry of weight 1 when enabled, an empty list when disabled, and in both cases a
 * random_spread placement with clamped spacing and separation and the definition's salt.
 */
package sysavo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class ConfiguredStructureSetJsonTest {
	private static final StructureSetDefinition DEFINITION = StructureSetDefinitions.ALL.get(0);

	private static JsonObject build(boolean enabled, int spacing, int separation) {
		return JsonParser.parseString(ConfiguredStructureSetJson.build(DEFINITION, enabled, spacing, separation)).getAsJsonObject();
	}

	private static void assertPlacement(JsonObject json, int spacing, int separation) {
		// The parser is lenient, so the single-quoted expected text parses, and comparing parsed
		// trees ignores layout.
		assertEquals(JsonParser.parseString("{'type': 'minecraft:random_spread', 'spacing': " + spacing + ", 'separation': "
				+ separation + ", 'salt': " + DEFINITION.salt() + "}"), json.get("placement"));
	}

	@Test
	void enabledSetHasOneEntryOfWeightOne() {
		JsonObject json = build(true, 40, 8);
		assertEquals(JsonParser.parseString("[{'structure': '" + DEFINITION.structure() + "', 'weight': 1}]"), json.get("structures"));
		assertPlacement(json, 40, 8);
	}

	@Test
	void disabledSetKeepsItsPlacement() {
		JsonObject json = build(false, 40, 8);
		assertEquals(0, json.getAsJsonArray("structures").size());
		assertPlacement(json, 40, 8);
	}

	@Test
	void spacingAndSeparationAreClamped() {
		// Traced: spacing 5 with separation 9 gives separation 4, spacing 0 gives 1 with
		// separation 3 cut to 0, and separation -2 gives 0, so spacing stays at least 1 and
		// separation between 0 and spacing minus 1.
		assertPlacement(build(true, 5, 9), 5, 4);
		assertPlacement(build(true, 0, 3), 1, 0);
		assertPlacement(build(true, 10, -2), 10, 0);
	}
}
