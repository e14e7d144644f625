// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/** The path a navigation follows: here, straight to its target. */
public class Path {
	private final BlockPos target;

	public Path(BlockPos target) {
		this.target = target;
	}
}
