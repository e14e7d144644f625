package net.mcreator.blissjar.block;

import net.mcreator.blissjar.init.BlissjarModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class UnbreakableOakLeavesBlock extends Block {
	public UnbreakableOakLeavesBlock(BlockBehaviour.Properties properties) {
		// Hardness -1 blocks mining entirely and 3600000 resistance survives explosions.
		super(properties.sound(SoundType.GRASS).strength(-1, 3600000));
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Like oak leaves, only dims the light passing through.
		return 1;
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// Tinted with the biome's foliage colour; the default tint where there is no world to ask.
		event.register((bs, world, pos, index) -> world != null && pos != null ? BiomeColors.getAverageFoliageColor(world, pos) : FoliageColor.FOLIAGE_DEFAULT, BlissjarModBlocks.UNBREAKABLE_OAK_LEAVES.get());
	}
}
