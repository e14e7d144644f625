// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level;

public class GrassColor {
	public static int getDefaultColor() {
		return 0xFF91BD59;
	}
}
