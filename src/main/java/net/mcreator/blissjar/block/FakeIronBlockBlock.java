/*
 * A block with metal sounds, destroy time 1.25 and blast resistance 10 that drops itself only when
 * mined with the correct tool and stops all light.
 */
package net.mcreator.blissjar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FakeIronBlockBlock extends Block {
	public FakeIronBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1.25F, 10F).requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
