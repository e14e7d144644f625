/*
 * Provides a fluid with a source form and a flowing form that both pass the same PROPERTIES to
 * BaseFlowingFluid. Those suppliers tie together the fluid type, the two forms, the bucket item
 * and the liquid block without reading any of them while the class loads. The two forms differ
 * only in how they report their amount and whether they count as a source.
 */
package net.mcreator.blissjar.fluid;

import net.mcreator.blissjar.init.BlissjarModBlocks;
import net.mcreator.blissjar.init.BlissjarModFluidTypes;
import net.mcreator.blissjar.init.BlissjarModFluids;
import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class WoodenDreamFluidFluid extends BaseFlowingFluid {
	// Suppliers, because the bucket and block are registered after the fluids.
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> BlissjarModFluidTypes.WOODEN_DREAM_FLUID_TYPE.get(), () -> BlissjarModFluids.WOODEN_DREAM_FLUID.get(), () -> BlissjarModFluids.FLOWING_WOODEN_DREAM_FLUID.get())
			.bucket(() -> BlissjarModItems.WOODEN_DREAM_FLUID_BUCKET.get()).block(() -> (LiquidBlock) BlissjarModBlocks.WOODEN_DREAM_FLUID.get());

	/**
	 * Private, leaving Source and Flowing as the only subclasses.
	 */
	private WoodenDreamFluidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends WoodenDreamFluidFluid {
		@Override
		public int getAmount(FluidState state) {
			// A source block is always full.
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			// The flowing form answers false, so a placed block of this fluid counts as a source
			// only in this form.
			return true;
		}
	}

	public static class Flowing extends WoodenDreamFluidFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			// Flowing states carry LEVEL, the amount left as the fluid spreads.
			super.createFluidStateDefinition(builder);
			builder.add(LEVEL);
		}

		@Override
		public int getAmount(FluidState state) {
			// The value comes from the LEVEL property added just above, with a range of 1 to 8.
			// Source has no such property and returns 8 instead.
			return state.getValue(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
