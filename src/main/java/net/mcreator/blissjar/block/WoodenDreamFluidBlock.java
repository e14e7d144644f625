package net.mcreator.blissjar.block;

import net.mcreator.blissjar.init.BlissjarModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoodenDreamFluidBlock extends LiquidBlock {
	public WoodenDreamFluidBlock(BlockBehaviour.Properties properties) {
		// Entities pass through it and breaking it drops nothing, as with water.
		super(BlissjarModFluids.WOODEN_DREAM_FLUID.get(), properties.strength(100f, 100f).noCollission().noLootTable());
	}
}
