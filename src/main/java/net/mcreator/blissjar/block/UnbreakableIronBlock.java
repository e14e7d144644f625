/*
 * A block with metal sounds that survival players cannot break, with a blast resistance of
 * 3600000, that stops all light passing through it.
 */
package net.mcreator.blissjar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class UnbreakableIronBlock extends Block {
	public UnbreakableIronBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
