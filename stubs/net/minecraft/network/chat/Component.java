// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.network.chat;

/**
 * A chat text: here always literal text with a style.
 */
public interface Component {
	static MutableComponent literal(String text) {
		return new MutableComponent(text, Style.EMPTY);
	}

	String getString();
}
