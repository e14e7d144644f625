/*
 * A plain full block with a destroy time of 2.4 and a blast resistance of 10 that stops all light
 * passing through it.
 */
package net.mcreator.blissjar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlueBricksBlock extends Block {
	public BlueBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(2.4F, 10F));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
