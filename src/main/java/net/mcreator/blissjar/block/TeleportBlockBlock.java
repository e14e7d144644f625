package net.mcreator.blissjar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TeleportBlockBlock extends Block {
	public TeleportBlockBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 mines quickly; resistance 10 sets how much explosion damage it takes.
		super(properties.strength(1F, 10F));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
