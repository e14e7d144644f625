// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft;

/**
 * Chat colours and formats; {@link #isColor()} tells the two kinds apart.
 */
public enum ChatFormatting {
	BLUE(true),
	RED(true),
	ITALIC(false);

	private final boolean color;

	ChatFormatting(boolean color) {
		this.color = color;
	}

	public boolean isColor() {
		return color;
	}
}
