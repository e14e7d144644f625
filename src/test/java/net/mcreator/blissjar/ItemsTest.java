/*
 * Tests the spawn eggs and the End Simulation item by calling each item's use method directly with
 * a real player. The egg test pairs every BlissjarModItems field ending in _SPAWN_EGG with the
 * BlissjarModEntities field of the same name minus that suffix, found by reflection. The End
 * Simulation test runs once in survival and once in creative, with a fresh player each time.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;

/** Spawn eggs and the End Simulation item. */
class ItemsTest extends BlissjarTestBase {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	@Test
	void eachSpawnEggSpawnsItsOwnTypeOnTheBlock() throws Exception {
		ServerPlayer p = player(overworld, 0.5, 64, 0.5);
		int n = 0;
		// The entity field name is the egg field name with _SPAWN_EGG removed, so an egg whose
		// entity field is named differently throws NoSuchFieldException.
		for (Field f : BlissjarModItems.class.getFields()) {
			if (!f.getName().endsWith("_SPAWN_EGG"))
				continue;
			Item egg = (Item) ((DeferredHolder<?, ?>) f.get(null)).get();
			var type = (EntityType<?>) ((DeferredHolder<?, ?>) BlissjarModEntities.class.getField(f.getName().replace("_SPAWN_EGG", "")).get(null)).get();
			// Each egg gets its own floor block, so x runs from -17 for the first egg to 16 for
			// the 34th, and spawns from different eggs never overlap.
			BlockPos floor = new BlockPos(-17 + n++, 63, 10);
			p.setItemInHand(HAND, new ItemStack(egg));
			egg.useOn(new UseOnContext(p, HAND, new BlockHitResult(new Vec3(floor.getX() + 0.5, 64, floor.getZ() + 0.5), Direction.UP, floor, false)));
			var spawned = all(overworld, type);
			// Exactly one entity is expected because each type is spawned only once in the loop.
			assertEquals(1, spawned.size(), f.getName());
			assertEquals(floor.above(), spawned.get(0).blockPosition(), f.getName());
			// An empty hand means the single egg was used up.
			assertTrue(p.getMainHandItem().isEmpty(), f.getName());
		}
		// n ends as the number of eggs found, so adding or removing an egg field changes this
		// count.
		assertEquals(34, n);
	}

	@Test
	void endSimulationSendsToOverworldSpawnAndIsUsedUpOutsideCreative() {
		overworld.setDefaultSpawnPos(new BlockPos(7, 70, -3), 0);
		Item item = BlissjarModItems.END_SIMULATION.get();
		// false runs survival and true runs creative, with instabuild as the creative switch.
		for (boolean creative : new boolean[] {false, true}) {
			ServerPlayer p = player(level("blissjar:stone_dream"), 0.5, 64, 0.5);
			p.getAbilities().instabuild = creative;
			p.setItemInHand(HAND, new ItemStack(item, 2));
			item.use(p.level(), p, HAND);
			assertSame(overworld, p.level());
			// The block spawn point (7, 70, -3) is turned into the block centre, so x and z each
			// gain 0.5.
			assertEquals(new Vec3(7.5, 70, -2.5), p.position());
			assertTrue(p.getPersistentData().getBooleanOr("has_ended_simulation", false));
			// Of the stack of two, survival keeps one and creative keeps both.
			assertEquals(creative ? 2 : 1, p.getMainHandItem().getCount());
		}
	}
}
