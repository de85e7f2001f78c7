/*
 * Starts SysaVoMod on a temporary config folder, posts an AddPackFindersEvent for one pack type on
 * the mod bus and collects every pack the added sources offer. It then opens the single
 * server-data pack and checks what it serves. Nothing is offered for client resources. The server
 * pack is required, placed on top and fixed in place. It serves only structure set JSON under the
 * mod's namespace, and with a fresh config each file matches the builder's output for the
 * definition's defaults.
 */
package sysavo;

import static net.minecraft.server.packs.PackType.CLIENT_RESOURCES;
import static net.minecraft.server.packs.PackType.SERVER_DATA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static sysavo.SysaVoMod.MODID;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.AddPackFindersEvent;

class ConfiguredStructureSetPackTest {
	/**
	 * Static, so JUnit shares one folder across both tests, and each start writes or reads the
	 * same config file there.
	 */
	@TempDir
	static Path configFolder;

	private static List<Pack> startAndOffer(PackType packType) {
		IEventBus modBus = BusBuilder.builder().build();
		// A new bus on each call keeps the tests apart. The pack source can only be found by the
		// post below if the constructor has put its listener on this bus.
		new SysaVoMod(modBus, new ModContainer(configFolder));
		List<Pack> packs = new ArrayList<>();
		// Each source loads its packs at once into the list, so the list holds everything offered
		// for this pack type.
		modBus.post(new AddPackFindersEvent(packType)).getSources().forEach(source -> source.loadPacks(packs::add));
		return packs;
	}

	private static List<ResourceLocation> list(PackResources resources, PackType packType, String namespace, String path) {
		List<ResourceLocation> found = new ArrayList<>();
		// Only the locations are kept, and the suppliers are never opened.
		resources.listResources(packType, namespace, path, (location, supplier) -> found.add(location));
		return found;
	}

	@Test
	void startOffersOneRequiredServerDataPack() throws Exception {
		assertEquals(List.of(), startAndOffer(CLIENT_RESOURCES));
		List<Pack> packs = startAndOffer(SERVER_DATA);
		assertEquals(1, packs.size());
		// PACK_ID is private, so reflection reads the static value (null receiver) to compare it
		// with the offered pack's id.
		Field packId = ConfiguredStructureSetPack.class.getDeclaredField("PACK_ID");
		packId.setAccessible(true);
		assertEquals(packId.get(null), packs.get(0).getId());
		assertEquals(new PackSelectionConfig(true, Pack.Position.TOP, true), packs.get(0).selectionConfig());
		assertEquals(10, list(packs.get(0).open(), SERVER_DATA, MODID, "worldgen/structure_set").size());
	}

	@Test
	void openedPackServesOnlyItsServerData() throws Exception {
		PackResources resources = startAndOffer(SERVER_DATA).get(0).open();
		// The root holds a pack.mcmeta but no icon.
		assertNotNull(resources.getRootResource("pack.mcmeta"));
		assertNull(resources.getRootResource("pack.png"));
		StructureSetDefinition definition = StructureSetDefinitions.ALL.get(0);
		ResourceLocation file = ResourceLocation.fromNamespaceAndPath(MODID, "worldgen/structure_set/" + definition.id() + ".json");
		String json = new String(resources.getResource(SERVER_DATA, file).get().readAllBytes());
		// Read with the platform charset; equal to the builder's text for the enabled defaults,
		// since no edits were made to the config.
		assertEquals(ConfiguredStructureSetJson.build(definition, true, definition.defaultSpacing(), definition.defaultSeparation()), json);
		assertNull(resources.getResource(CLIENT_RESOURCES, file));

		// Listing the parent path worldgen finds the same ten files as worldgen/structure_set, so
		// listing takes a path prefix and descends into subfolders. Other paths, other namespaces
		// and the client pack type find nothing.
		assertEquals(10, list(resources, SERVER_DATA, MODID, "worldgen").size());
		assertEquals(List.of(), list(resources, SERVER_DATA, MODID, "worldgen/structure"));
		assertEquals(List.of(), list(resources, SERVER_DATA, "minecraft", "worldgen/structure_set"));
		assertEquals(List.of(), list(resources, CLIENT_RESOURCES, MODID, ""));
		assertEquals(Set.of(MODID), resources.getNamespaces(SERVER_DATA));
		assertEquals(Set.of(), resources.getNamespaces(CLIENT_RESOURCES));
	}
}
