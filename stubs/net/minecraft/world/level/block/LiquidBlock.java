// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

/** The block of a fluid. It does not spread here. */
public class LiquidBlock extends Block {
	/** The block of each fluid, for buckets that place it. */
	public static final Map<Fluid, LiquidBlock> BY_FLUID = new HashMap<>();
	protected final FlowingFluid fluid;

	public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
		super(properties);
		this.fluid = fluid;
		BY_FLUID.put(fluid, this);
	}
}
