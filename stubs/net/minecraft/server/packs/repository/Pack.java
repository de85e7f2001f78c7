// Stand-in for the host's (Minecraft's) class of the same name.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;

public record Pack(PackLocationInfo location, ResourcesSupplier resources, Metadata metadata, PackSelectionConfig selectionConfig) {
	/**
	 * Returns null when the primary resources hold no readable pack.mcmeta.
	 */
	public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType packType, PackSelectionConfig selection) {
		// Here packType is ignored and the description must be a plain string. The game uses
		// packType to pick the format version it checks the pack against, and it also accepts a
		// text component as description.
		try (PackResources primary = resources.openPrimary(location)) {
			IoSupplier<InputStream> mcmeta = primary.getRootResource("pack.mcmeta");
			if (mcmeta == null) {
				return null;
			}
			try (Reader reader = new InputStreamReader(mcmeta.get(), StandardCharsets.UTF_8)) {
				JsonObject pack = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pack");
				Metadata metadata = new Metadata(Component.literal(pack.get("description").getAsString()), pack.get("pack_format").getAsInt());
				return new Pack(location, resources, metadata, selection);
			}
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	public PackResources open() {
		return resources.openFull(location, metadata);
	}

	public String getId() {
		return location.id();
	}

	public Component getTitle() {
		return location.title();
	}

	public interface ResourcesSupplier {
		PackResources openPrimary(PackLocationInfo location);

		PackResources openFull(PackLocationInfo location, Metadata metadata);
	}

	public record Metadata(Component description, int packFormat) {
	}

	public enum Position {
		TOP,
		BOTTOM
	}
}
