// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;

/** The one state of a block (blocks here have no state properties). */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block block) {
		return this.block == block;
	}

	public boolean is(TagKey<Block> tag) {
		return block.tags.contains(tag);
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	/** Entities cannot pass through it. */
	public boolean blocksMotion() {
		return !isAir() && block.properties.hasCollision;
	}

	public boolean isSolid() {
		return blocksMotion();
	}

	public boolean canBeReplaced() {
		return isAir() || block.properties.replaceable || block instanceof LiquidBlock;
	}

	public boolean isRedstoneConductor(LevelReader level, BlockPos pos) {
		return blocksMotion() && block.properties.isRedstoneConductor;
	}

	/** The hardness; -1 for a block nothing can break. */
	public float getDestroySpeed(LevelReader level, BlockPos pos) {
		return block.properties.destroyTime;
	}

	public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
		block.entityInside(this, level, pos, entity, effectApplier);
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
