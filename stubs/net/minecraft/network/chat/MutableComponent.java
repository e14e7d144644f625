// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

/**
 * Holds only literal text and a style; the game's component also has siblings, which its getString
 * appends.
 */
public class MutableComponent implements Component {
	private final String text;
	private Style style;

	MutableComponent(String text, Style style) {
		this.text = text;
		this.style = style;
	}

	public MutableComponent withStyle(ChatFormatting format) {
		this.style = style.applyFormat(format);
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && c.text.equals(text) && c.style.equals(style);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, style);
	}

	@Override
	public String toString() {
		return "literal{" + text + "}" + (style.equals(Style.EMPTY) ? "" : style);
	}
}
