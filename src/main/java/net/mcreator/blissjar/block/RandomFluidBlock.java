package net.mcreator.blissjar.block;

import net.mcreator.blissjar.init.BlissjarModFluids;
import net.mcreator.blissjar.procedures.RandomFluidMobplayerCollidesBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RandomFluidBlock extends LiquidBlock {
	public RandomFluidBlock(BlockBehaviour.Properties properties) {
		// Entities pass through it and breaking it drops nothing, as with water.
		super(BlissjarModFluids.RANDOM_FLUID.get(), properties.strength(100f, 100f).noCollission().noLootTable());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier) {
		super.entityInside(blockstate, world, pos, entity, insideBlockEffectApplier);
		// Runs every tick an entity is inside; the procedure itself only acts on players.
		RandomFluidMobplayerCollidesBlockProcedure.execute(entity);
	}
}
