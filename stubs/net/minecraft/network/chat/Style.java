// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

/**
 * Immutable text style: a colour (a colour ChatFormatting, or null) and the italic flag.
 */
public final class Style {
	public static final Style EMPTY = new Style(null, false);
	private final ChatFormatting color;
	private final boolean italic;

	private Style(ChatFormatting color, boolean italic) {
		this.color = color;
		this.italic = italic;
	}

	public Style applyFormat(ChatFormatting format) {
		if (format.isColor())
			return new Style(format, italic);
		return format == ChatFormatting.ITALIC ? new Style(color, true) : this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && s.color == color && s.italic == italic;
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, italic);
	}

	@Override
	public String toString() {
		return "Style{color=" + color + ", italic=" + italic + "}";
	}
}
