/*
 * Builds the JSON text of one structure set: an enabled set lists its single structure with weight
 * 1, a disabled set gets an empty structures array, and placement is always random_spread with the
 * definition's salt.
 */
package sysavo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConfiguredStructureSetJson {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private ConfiguredStructureSetJson() {
	}

	public static String build(StructureSetDefinition definition, boolean enabled, int spacing, int separation) {
		int safeSpacing = Math.max(1, spacing);
		// Separation is kept between 0 and spacing minus 1. For example, spacing 5 and separation
		// 9 give 4, and spacing 0 becomes 1 so separation becomes 0.
		int safeSeparation = Math.max(0, Math.min(separation, safeSpacing - 1));
		JsonObject root = new JsonObject();
		JsonArray structures = new JsonArray();

		if (enabled) {
			JsonObject entry = new JsonObject();
			entry.addProperty("structure", definition.structure());
			entry.addProperty("weight", 1);
			structures.add(entry);
		}

		root.add("structures", structures);

		JsonObject placement = new JsonObject();
		placement.addProperty("type", "minecraft:random_spread");
		placement.addProperty("spacing", safeSpacing);
		placement.addProperty("separation", safeSeparation);
		placement.addProperty("salt", definition.salt());
		root.add("placement", placement);

		return GSON.toJson(root);
	}
}
