/*
 * Checks the mod's fluids and blocks against a running server and the client: the random fluid's
 * jump to another dimension, each bucket placing its own source block, The Man tunnelling past
 * unbreakable blocks, biome tinting of leaves and grass, and the render layer of every fluid. Each
 * test builds its own player and blocks on the fresh server from BlissjarTestBase.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModBlocks;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.mcreator.blissjar.init.BlissjarModFluids;
import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;

/** Random fluid, buckets, unbreakable blocks, colour handlers and fluid render layers. */
class BlocksAndFluidsTest extends BlissjarTestBase {
	@Test
	void randomFluidSendsPlayerToAnotherDreamAtY100() {
		// stone_dream ticks after the other four, so an arrival is seen before it is ticked there
		ServerLevel stone = level("blissjar:stone_dream");
		ServerPlayer p = player(stone, 3.5, 64, 7.5);
		stone.setBlockAndUpdate(new BlockPos(3, 64, 7), BlissjarModBlocks.RANDOM_FLUID.get().defaultBlockState());
		Set<String> reached = new HashSet<>();
		int stayed = 0;
		for (int i = 0; i < 300; i++) {
			// Each pass puts the player back on the fluid with yaw 33 and pitch 12, so every tick
			// is a new try and the rotation can be checked after a jump.
			p.teleportTo(stone, 3.5, 64, 7.5, Set.of(), 33, 12, false);
			tick(1);
			// A tick without a jump must leave the player exactly where they were placed.
			if (p.level() == stone) {
				assertEquals(new Vec3(3.5, 64, 7.5), p.position());
				stayed++;
				continue;
			}
			reached.add(p.level().dimension().location().toString());
			// A jump keeps x and z and the rotation but sets y to 100.
			assertEquals(new Vec3(3.5, 100, 7.5), p.position());
			assertEquals(33, p.getYRot());
			assertEquals(12, p.getXRot());
		}
		// Over 300 tries all four dimensions must be reached, and at least one tick must end with
		// no jump.
		assertEquals(Set.of("blissjar:pools", "blissjar:doors", "blissjar:hell", "blissjar:city"), reached);
		assertTrue(stayed > 0);
	}

	/** The block a bucket places is the one its fluid's Properties name (.block). */
	@Test
	void eachBucketPlacesTheSourceBlockOfItsFluid() {
		ServerPlayer p = player(overworld, 0.5, 64, 0.5);
		p.setXRot(90); // looking straight down at the floor
		var buckets = new DeferredHolder<?, ?>[] {BlissjarModItems.TELEPORT_FLUID_BUCKET, BlissjarModItems.RANDOM_FLUID_BUCKET,
				BlissjarModItems.TREEHOUSE_FLUID_BUCKET, BlissjarModItems.WOODEN_DREAM_FLUID_BUCKET, BlissjarModItems.IRON_FLUID_BUCKET};
		var blocks = new DeferredHolder<?, ?>[] {BlissjarModBlocks.TELEPORT_FLUID, BlissjarModBlocks.RANDOM_FLUID, BlissjarModBlocks.TREEHOUSE_FLUID,
				BlissjarModBlocks.WOODEN_DREAM_FLUID, BlissjarModBlocks.IRON_FLUID};
		for (int i = 0; i < 5; i++) {
			// Buckets are used three blocks apart along x so each fluid lands in a block of its
			// own, at y 64 on the stone at 63.
			BlockPos at = new BlockPos(3 * i, 64, 0);
			p.setPos(at.getX() + 0.5, 64, 0.5);
			Item bucket = (Item) buckets[i].get();
			p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(bucket));
			// use is called straight on the item; the test then expects the fluid's source block
			// in the block under the player and an empty bucket in the hand.
			bucket.use(overworld, p, InteractionHand.MAIN_HAND);
			assertSame(blocks[i].get(), overworld.getBlockState(at).getBlock(), buckets[i].getId().toString());
			assertSame(Items.BUCKET, p.getMainHandItem().getItem());
		}
	}

	@Test
	void theManTunnelsThroughOrdinaryBlocksButKeepsUnbreakableOnes() {
		ServerPlayer p = player(overworld, 10.5, 64, 20.5);
		p.setYRot(90); // looking -x, across The Man's line, so it neither freezes nor teleports
		spawn(BlissjarModEntities.THE_MAN.get(), overworld, 10.5, 64, 10.5);
		// The Man stands at (10, 64, 10); each kept block and each stone block is one step from it
		// in x or z, at heights 64, 65 and 66, so one tick shows which ones it clears.
		Block[] kept = {BlissjarModBlocks.UNBREAKABLE_STONE.get(), BlissjarModBlocks.UNBREAKABLE_IRON.get(), BlissjarModBlocks.FAKE_GLASS_BLOCK.get()};
		BlockPos[] keptAt = {new BlockPos(11, 64, 10), new BlockPos(10, 65, 11), new BlockPos(9, 66, 9)};
		BlockPos[] brokenAt = {new BlockPos(9, 64, 10), new BlockPos(11, 65, 9), new BlockPos(10, 66, 11)};
		for (int i = 0; i < 3; i++) {
			overworld.setBlockAndUpdate(keptAt[i], kept[i].defaultBlockState());
			overworld.setBlockAndUpdate(brokenAt[i], Blocks.STONE.defaultBlockState());
		}
		tick(1);
		for (int i = 0; i < 3; i++) {
			assertSame(kept[i], overworld.getBlockState(keptAt[i]).getBlock());
			assertTrue(overworld.getBlockState(brokenAt[i]).isAir(), brokenAt[i].toString());
		}
	}

	@Test
	void leavesAndGrassGetBiomeColours() {
		// Colour handlers are read through the client's block colours at a position in the
		// overworld, expecting the plains foliage and grass colours.
		var colors = Minecraft.getInstance().getBlockColors();
		BlockPos pos = new BlockPos(0, 64, 0);
		assertEquals(BiomeColors.PLAINS_FOLIAGE, colors.getColor(BlissjarModBlocks.UNBREAKABLE_OAK_LEAVES.get().defaultBlockState(), overworld, pos, 0));
		assertEquals(BiomeColors.PLAINS_GRASS, colors.getColor(BlissjarModBlocks.FAKE_GRASS_BLOCK.get().defaultBlockState(), overworld, pos, 0));
	}

	@Test
	void allTenFluidsAreTranslucent() throws Exception {
		int n = 0;
		// Reflection picks every public static DeferredHolder field of BlissjarModFluids; each
		// fluid must map to the translucent layer, and there must be ten.
		for (var f : BlissjarModFluids.class.getFields())
			if (f.get(null) instanceof DeferredHolder<?, ?> h) {
				assertEquals(ChunkSectionLayer.TRANSLUCENT, ItemBlockRenderTypes.getRenderLayer((Fluid) h.get()), h.getId().toString());
				n++;
			}
		assertEquals(10, n);
	}
}
