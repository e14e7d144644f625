package net.mcreator.blissjar.block;

import net.mcreator.blissjar.init.BlissjarModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class FakeGrassBlockBlock extends Block {
	public FakeGrassBlockBlock(BlockBehaviour.Properties properties) {
		// Hardness 0.6 mines as fast as a real grass block.
		super(properties.sound(SoundType.GRASS).strength(0.6F, 0.6F));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// Tinted with the biome's grass colour; the default tint where there is no world to ask.
		event.register((bs, world, pos, index) -> world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.getDefaultColor(), BlissjarModBlocks.FAKE_GRASS_BLOCK.get());
	}
}
