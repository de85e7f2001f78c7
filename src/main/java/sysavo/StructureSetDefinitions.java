/*
 * Lists every structure set the mod generates, in the order used for both the config sections and
 * the generated pack files. Each id names a config section and the file
 * worldgen/structure_set/<id>.json, and the structure string is written into that file as its only
 * entry.
 */
package sysavo;

import java.util.List;

public final class StructureSetDefinitions {
	/**
	 * Each default separation here is below its spacing and inside the config ranges, so the
	 * clamps leave defaults unchanged; for example, 600 and 11 stay 600 and 11.
	 */
	public static final List<StructureSetDefinition> ALL = List.of(
			new StructureSetDefinition("cathedral_create", "create_pillagers_arise:cathedral_create", 600, 11, 647315576),
			new StructureSetDefinition("createchinatower", "create_pillagers_arise:createchinatower", 170, 4, 993149696),
			new StructureSetDefinition("createpillagerblimp", "create_pillagers_arise:createpillagerblimp", 200, 1, 1844928792),
			new StructureSetDefinition("createpillagercamp", "create_pillagers_arise:createpillagercamp", 180, 2, 1704156013),
			new StructureSetDefinition("createpillagerfortgate", "create_pillagers_arise:createpillagerfortgate", 140, 20, 1379539121),
			new StructureSetDefinition("createpillagerhousesmall", "create_pillagers_arise:createpillagerhousesmall", 130, 10, 689348404),
			new StructureSetDefinition("createpillageroutpost", "create_pillagers_arise:createpillageroutpost", 160, 12, 1225400517),
			new StructureSetDefinition("createpillagersmallhouse", "create_pillagers_arise:createpillagersmallhouse", 170, 10, 694549768),
			new StructureSetDefinition("createpillagervillage", "create_pillagers_arise:createpillagervillage", 190, 10, 1928941135),
			new StructureSetDefinition("pillagercreatetower", "create_pillagers_arise:pillagercreatetower", 190, 25, 1612313754)
	);

	private StructureSetDefinitions() {
	}
}
