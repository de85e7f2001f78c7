/*
 * Serves an in-memory server data pack whose only files are pack.mcmeta and one structure_set JSON
 * per definition, built from the current config values. The pack finder registers it as a built-in
 * pack, and each open creates a fresh instance. The resource lookup and listing methods all read
 * the same map, and each returned supplier streams from that map's byte arrays.
 */
package sysavo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.AbstractPackResources;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.resources.IoSupplier;
import net.neoforged.neoforge.event.AddPackFindersEvent;

public final class ConfiguredStructureSetPack extends AbstractPackResources {
	private static final String PACK_ID = "create_pillagers_arise_configured_structures";
	private static final byte[] PACK_METADATA = """
			{
			  "pack": {
			    "pack_format": 48,
			    "description": "Create: Pillagers Arise configurable structure generation"
			  }
			}
			""".getBytes(StandardCharsets.UTF_8);

	/**
	 * A field initializer runs on every construction, so each opened instance reads the config as
	 * it stands at that moment.
	 */
	private final Map<ResourceLocation, byte[]> resources = buildResources();

	private ConfiguredStructureSetPack(PackLocationInfo location) {
		super(location);
	}

	/**
	 * Only server data gets the pack. The selection config marks it required and fixes it at the
	 * top position, so its files take precedence over files at the same path in lower packs.
	 */
	public static void addPackFinders(AddPackFindersEvent event) {
		if (event.getPackType() != PackType.SERVER_DATA) {
			return;
		}

		PackLocationInfo location = new PackLocationInfo(
				PACK_ID,
				Component.literal("Create: Pillagers Arise Config"),
				PackSource.BUILT_IN,
				Optional.empty()
		);
		// Both open paths build a fresh instance and ignore the metadata argument.
		Pack.ResourcesSupplier resources = new Pack.ResourcesSupplier() {
			@Override
			public PackResources openPrimary(PackLocationInfo location) {
				return new ConfiguredStructureSetPack(location);
			}

			@Override
			public PackResources openFull(PackLocationInfo location, Pack.Metadata metadata) {
				return new ConfiguredStructureSetPack(location);
			}
		};
		PackSelectionConfig selection = new PackSelectionConfig(true, Pack.Position.TOP, true);

		event.addRepositorySource(output -> {
			// The pack metadata is read through getRootResource below. A null pack is skipped
			// rather than passed to the output.
			Pack pack = Pack.readMetaAndCreate(location, resources, PackType.SERVER_DATA, selection);
			if (pack != null) {
				output.accept(pack);
			}
		});
	}

	@Override
	public IoSupplier<InputStream> getRootResource(String... paths) {
		// Only a single-segment request for pack.mcmeta is answered, and any other root path
		// reports the file as absent.
		if (paths.length == 1 && "pack.mcmeta".equals(paths[0])) {
			return bytes(PACK_METADATA);
		}

		return null;
	}

	@Override
	public IoSupplier<InputStream> getResource(PackType packType, ResourceLocation location) {
		if (packType != PackType.SERVER_DATA) {
			return null;
		}

		byte[] data = resources.get(location);
		return data == null ? null : bytes(data);
	}

	@Override
	public void listResources(PackType packType, String namespace, String path, PackResources.ResourceOutput output) {
		if (packType != PackType.SERVER_DATA || !SysaVoMod.MODID.equals(namespace)) {
			return;
		}

		// This normalizes the path to a directory prefix: "worldgen/structure_set" becomes
		// "worldgen/structure_set/" and will not match a sibling such as
		// "worldgen/structure_setx". An empty path matches every resource.
		String prefix = path.isEmpty() || path.endsWith("/") ? path : path + "/";
		resources.forEach((location, data) -> {
			if (location.getPath().startsWith(prefix)) {
				output.accept(location, bytes(data));
			}
		});
	}

	@Override
	public Set<String> getNamespaces(PackType packType) {
		return packType == PackType.SERVER_DATA ? Set.of(SysaVoMod.MODID) : Set.of();
	}

	@Override
	public void close() {
	}

	/**
	 * Produces one entry per definition under the mod namespace. The LinkedHashMap keeps the order
	 * of the definition list.
	 */
	private static Map<ResourceLocation, byte[]> buildResources() {
		Map<ResourceLocation, byte[]> generated = new LinkedHashMap<>();

		for (StructureSetDefinition definition : StructureSetDefinitions.ALL) {
			StructureSetSettings settings = SysaVoConfig.settingsFor(definition);
			String json = ConfiguredStructureSetJson.build(
					definition,
					settings.enabled(),
					settings.spacing(),
					settings.separation()
			);
			ResourceLocation location = ResourceLocation.fromNamespaceAndPath(
					SysaVoMod.MODID,
					"worldgen/structure_set/" + definition.id() + ".json"
			);
			generated.put(location, json.getBytes(StandardCharsets.UTF_8));
		}

		return generated;
	}

	/**
	 * Each call of the supplier opens a new stream over the same array, so a resource can be read
	 * more than once.
	 */
	private static IoSupplier<InputStream> bytes(byte[] data) {
		return () -> new ByteArrayInputStream(data);
	}
}
