/*
 * Checks the spawners gated on has_ended_simulation, around a calm overworld player on a wide
 * stone floor. Each test parks the other spawners' mobs far away and forces the spawner it checks
 * before every tick, with gameTime or by resetting a timer, until its mob appears; position and
 * message are then checked. The last test forces all of them while the flag is unset and expects
 * none.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The spawners that start once End Simulation has set has_ended_simulation. */
class EndedSimulationSpawnsTest extends ProcedureTestBase {
	ServerPlayer ended() {
		var p = calm(overworld);
		// Radius 31 gives a 63 by 63 floor, so ground 30 blocks out exists in every direction.
		floor(overworld, 0, 64, 0, 31);
		p.getPersistentData().putBoolean("has_ended_simulation", true);
		return p;
	}

	/** Puts one of each type far from the player (no player within 64 blocks: they idle), so those spawners stay quiet. */
	void park(EntityType<?>... types) {
		// Radius 0 lays a single stone block under (500, 64, 0) for the parked mobs.
		floor(overworld, 500, 64, 0, 0);
		for (EntityType<?> t : types)
			spawn(t, overworld, 500.5, 64, 0.5);
	}

	@Test
	void cowDisguiseThirtyBlocksAwayOnTheSurface() {
		var p = ended();
		park(UNBLESSED.get(), EMPTY_UNBLESSING.get());
		assertTrue(until(3000, () -> gameTime(overworld, 159), () -> !all(overworld, COW_DISGUISE.get()).isEmpty()));
		var c = one(overworld, COW_DISGUISE.get());
		// Measured from (0.5, 0.5), the player's column, the cow stands 30 blocks out on the floor
		// at y 64.
		assertEquals(30, flat(c, 0.5, 0.5), 0.01);
		assertEquals(64, c.getY());
		assertTrue(told(p, "HpYE2J==", false));
	}

	@Test
	void unblessedWithinThirtyBlocksOnTheSurface() {
		var p = ended();
		park(COW_DISGUISE.get(), EMPTY_UNBLESSING.get());
		assertTrue(until(3000, () -> gameTime(overworld, 159), () -> !all(overworld, UNBLESSED.get()).isEmpty()));
		var u = one(overworld, UNBLESSED.get());
		// Within 31 on each axis keeps it on the floor's area.
		assertTrue(Math.abs(u.getX()) < 31 && Math.abs(u.getZ()) < 31 && u.getY() == 64, at(u));
		assertTrue(told(p, "RWQgZWNjbw==", false));
	}

	@Test
	void emptyUnblessingThirtyBlocksAwayAfterTheEndSimulationItem() {
		var p = calm(overworld);
		floor(overworld, 0, 64, 0, 31);
		park(COW_DISGUISE.get(), UNBLESSED.get());
		p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BlissjarModItems.END_SIMULATION.get()));
		// The item itself is used rather than setting the flag, so the test covers the path
		// through End Simulation.
		p.getMainHandItem().getItem().use(overworld, p, InteractionHand.MAIN_HAND);
		CompoundTag d = p.getPersistentData();
		assertTrue(until(5000, () -> d.putDouble("unblessing_spawn_timer", 1199), () -> !all(overworld, EMPTY_UNBLESSING.get()).isEmpty()));
		var e = one(overworld, EMPTY_UNBLESSING.get());
		assertEquals(30, flat(e, 0.5, 0.5), 0.8);
		assertEquals(64, e.getY());
		// The timer was forced to 1199 before every tick, yet reads 0 once the mob exists, so a
		// spawn resets it.
		assertEquals(0, d.getDoubleOr("unblessing_spawn_timer", -1));
	}

	@Test
	void emptyUnblessingDoesNotTakeGlassAsGround() {
		var p = ended();
		park(COW_DISGUISE.get(), UNBLESSED.get());
		Block[] glass = { Blocks.GLASS, Blocks.WHITE_STAINED_GLASS, Blocks.TINTED_GLASS };
		// The layer under the feet, y 63, becomes glass, white stained glass or tinted glass by (x
		// + z) mod 3, so no floor cell is anything else.
		for (int x = -31; x <= 31; x++)
			for (int z = -31; z <= 31; z++)
				overworld.setBlockAndUpdate(new BlockPos(x, 63, z), glass[Math.floorMod(x + z, 3)].defaultBlockState());
		CompoundTag d = p.getPersistentData();
		never(overworld, EMPTY_UNBLESSING.get(), 1500, () -> d.putDouble("unblessing_spawn_timer", 1199));
	}

	@Test
	void watchesStalkFiftyBlocksAwayAtNightOnly() {
		CompoundTag d = ended().getPersistentData();
		Runnable roll = () -> {
			d.putDouble("watches_stalk_spawn_timer", 59);
			gameTime(overworld, 0); // off the cow's and the unblessed's 160-tick beat: they would block it
		};
		// Day time 25000 is 1000 ticks into the second day, daytime; 37000 below is 13000 into it,
		// night.
		overworld.setDayTime(24000 + 1000); // a day after the first ten minutes
		never(overworld, WATCHES_STALK.get(), 300, roll);
		overworld.setDayTime(24000 + 13000);
		assertTrue(until(3000, roll, () -> !all(overworld, WATCHES_STALK.get()).isEmpty()));
		// Watches Stalk comes 50 blocks out.
		assertEquals(50, flat(one(overworld, WATCHES_STALK.get()), 0.5, 0.5), 0.8);
	}

	@Test
	void noneOfThemWhileTheSimulationGoesOn() {
		CompoundTag d = calm(overworld).getPersistentData();
		floor(overworld, 0, 64, 0, 31);
		overworld.setDayTime(13000);
		// All four spawners are forced each tick for 500 ticks at night; since calm alone leaves
		// has_ended_simulation unset, none of the four types may appear.
		assertFalse(until(500, () -> {
			gameTime(overworld, 159);
			d.putDouble("unblessing_spawn_timer", 1199);
			d.putDouble("watches_stalk_spawn_timer", 59);
		}, () -> all(overworld, COW_DISGUISE.get()).size() + all(overworld, UNBLESSED.get()).size() + all(overworld, EMPTY_UNBLESSING.get()).size()
				+ all(overworld, WATCHES_STALK.get()).size() > 0));
	}
}
