// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

/**
 * Biome tints at a position. The stand-in's levels have no biome colours, so every position
 * gets the plains colours.
 */
public class BiomeColors {
	public static final int PLAINS_GRASS = 0x91BD59;
	public static final int PLAINS_FOLIAGE = 0x77AB2F;

	public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos) {
		return PLAINS_GRASS;
	}

	public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) {
		return PLAINS_FOLIAGE;
	}
}
