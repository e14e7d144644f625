// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	/** Which blocks count toward the height of a column. */
	public enum Types {
		WORLD_SURFACE(state -> !state.isAir()),
		MOTION_BLOCKING(state -> state.blocksMotion() || state.getBlock() instanceof LiquidBlock),
		// No leaves are tagged here, so it matches MOTION_BLOCKING.
		MOTION_BLOCKING_NO_LEAVES(state -> state.blocksMotion() || state.getBlock() instanceof LiquidBlock);

		private final Predicate<BlockState> counts;

		Types(Predicate<BlockState> counts) {
			this.counts = counts;
		}

		public boolean isOpaque(BlockState state) {
			return counts.test(state);
		}
	}
}
