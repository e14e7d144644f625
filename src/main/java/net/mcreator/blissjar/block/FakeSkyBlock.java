package net.mcreator.blissjar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FakeSkyBlock extends Block {
	public FakeSkyBlock(BlockBehaviour.Properties properties) {
		// A painted sky wall: hardness -1 and 3600000 resistance keep it from being mined or blown up.
		super(properties.strength(-1, 3600000));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
