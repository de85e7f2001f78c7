// Stand-in for the host's (Minecraft's) interface of the same name.
package net.minecraft.server.packs;

import java.io.InputStream;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
	IoSupplier<InputStream> getRootResource(String... paths);

	IoSupplier<InputStream> getResource(PackType packType, ResourceLocation location);

	void listResources(PackType packType, String namespace, String path, ResourceOutput output);

	Set<String> getNamespaces(PackType packType);

	PackLocationInfo location();

	@Override
	void close();

	@FunctionalInterface
	interface ResourceOutput {
		void accept(ResourceLocation location, IoSupplier<InputStream> resource);
	}
}
