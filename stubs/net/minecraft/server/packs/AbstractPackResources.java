// Stand-in for the host's (Minecraft's) class of the same name.
package net.minecraft.server.packs;

public abstract class AbstractPackResources implements PackResources {
	private final PackLocationInfo location;

	protected AbstractPackResources(PackLocationInfo location) {
		this.location = location;
	}

	@Override
	public PackLocationInfo location() {
		return location;
	}
}
