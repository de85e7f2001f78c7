// Stand-in for the host's (Minecraft's) class of the same name: a plain text only.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component literal(String text) {
		return new Component(text);
	}

	public String getString() {
		return text;
	}
}
