// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** What a block keeps beyond its state (a chest's items). */
public abstract class BlockEntity {
	protected BlockEntity(BlockPos pos, BlockState state) {
	}
}
