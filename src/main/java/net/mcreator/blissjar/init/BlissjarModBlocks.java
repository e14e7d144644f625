/*
 * Declares the mod's sixteen blocks in one deferred block register under the "blissjar" namespace
 * and, on the client only, lets two of them install block color handlers. Each field is a
 * DeferredBlock handle made when the class loads. The block itself is built later, when the
 * registry fires, by calling the given constructor with a Properties object, so get() on a handle
 * only works after registration has run.
 */
package net.mcreator.blissjar.init;

import java.util.function.Function;

import net.mcreator.blissjar.block.BlueBricksBlock;
import net.mcreator.blissjar.block.FakeGlassBlockBlock;
import net.mcreator.blissjar.block.FakeGrassBlockBlock;
import net.mcreator.blissjar.block.FakeIronBlockBlock;
import net.mcreator.blissjar.block.FakeOakDoorBlock;
import net.mcreator.blissjar.block.FakeSkyBlock;
import net.mcreator.blissjar.block.IronFluidBlock;
import net.mcreator.blissjar.block.RandomFluidBlock;
import net.mcreator.blissjar.block.TeleportBlock2Block;
import net.mcreator.blissjar.block.TeleportBlockBlock;
import net.mcreator.blissjar.block.TeleportFluidBlock;
import net.mcreator.blissjar.block.TreehouseFluidBlock;
import net.mcreator.blissjar.block.UnbreakableIronBlock;
import net.mcreator.blissjar.block.UnbreakableOakLeavesBlock;
import net.mcreator.blissjar.block.UnbreakableStoneBlock;
import net.mcreator.blissjar.block.WoodenDreamFluidBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissjarModBlocks {
	/**
	 * Entries only exist once this register is attached to the mod event bus. Each name becomes an
	 * id in the "blissjar" namespace, for example "blue_bricks" becomes blissjar:blue_bricks, so
	 * renaming one breaks worlds and assets keyed to the old id.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("blissjar");

	/**
	 * Thin wrapper over registerBlock: the registry creates the Properties for the entry and hands
	 * them to the constructor reference. The bound on B lets any Block subclass constructor be
	 * passed while the fields store the handle as DeferredBlock<Block>.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}


	public static final DeferredBlock<Block> UNBREAKABLE_STONE = register("unbreakable_stone", UnbreakableStoneBlock::new);

	/**
	 * Shares the path "teleport_fluid" with the fluid and fluid-type entries, which is allowed
	 * because each registry keeps its own ids.
	 */
	public static final DeferredBlock<Block> TELEPORT_FLUID = register("teleport_fluid", TeleportFluidBlock::new);

	public static final DeferredBlock<Block> UNBREAKABLE_OAK_LEAVES = register("unbreakable_oak_leaves", UnbreakableOakLeavesBlock::new);

	public static final DeferredBlock<Block> FAKE_SKY = register("fake_sky", FakeSkyBlock::new);

	public static final DeferredBlock<Block> FAKE_OAK_DOOR = register("fake_oak_door", FakeOakDoorBlock::new);

	public static final DeferredBlock<Block> FAKE_GLASS_BLOCK = register("fake_glass_block", FakeGlassBlockBlock::new);

	public static final DeferredBlock<Block> TELEPORT_BLOCK = register("teleport_block", TeleportBlockBlock::new);

	public static final DeferredBlock<Block> TELEPORT_BLOCK_2 = register("teleport_block_2", TeleportBlock2Block::new);

	public static final DeferredBlock<Block> RANDOM_FLUID = register("random_fluid", RandomFluidBlock::new);

	public static final DeferredBlock<Block> TREEHOUSE_FLUID = register("treehouse_fluid", TreehouseFluidBlock::new);

	public static final DeferredBlock<Block> WOODEN_DREAM_FLUID = register("wooden_dream_fluid", WoodenDreamFluidBlock::new);

	public static final DeferredBlock<Block> FAKE_IRON_BLOCK = register("fake_iron_block", FakeIronBlockBlock::new);

	public static final DeferredBlock<Block> UNBREAKABLE_IRON = register("unbreakable_iron", UnbreakableIronBlock::new);

	public static final DeferredBlock<Block> IRON_FLUID = register("iron_fluid", IronFluidBlock::new);

	public static final DeferredBlock<Block> FAKE_GRASS_BLOCK = register("fake_grass_block", FakeGrassBlockBlock::new);

	public static final DeferredBlock<Block> BLUE_BRICKS = register("blue_bricks", BlueBricksBlock::new);

	/**
	 * Dist.CLIENT keeps this handler off dedicated servers, where the client color event classes
	 * are not loaded.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		/**
		 * Runs while the client builds its block color table. Only these two blocks add tint
		 * handlers, so another tinted block needs its own call added here.
		 */
		@SubscribeEvent

		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			UnbreakableOakLeavesBlock.blockColorLoad(event);
			FakeGrassBlockBlock.blockColorLoad(event);
		}
	}
}
