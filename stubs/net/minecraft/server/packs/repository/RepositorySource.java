// Stand-in for the host's (Minecraft's) interface of the same name.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
	void loadPacks(Consumer<Pack> onLoad);
}
