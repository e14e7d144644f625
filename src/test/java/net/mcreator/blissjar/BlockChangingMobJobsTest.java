/*
 * Spawns each block-changing mob next to a player and ticks the server until its job shows in the
 * world: blocks turned to air or glass, a chest's contents, the player's inventory, effects,
 * health, view and messages. Most tests start from p() and the level L, both inherited from
 * EntityJobsBase, and wait with until, which gives each outcome a tick budget, so a mob that never
 * acts fails an assertion instead of hanging the run. A few tests seed counters in the mob's
 * persistent data before the first tick so it starts further along.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

/** The mobs that place or break blocks: Gifter, Refractor, Debugger, The Caretaker, Beyonnd, Staatic, Invader. */
class BlockChangingMobJobsTest extends EntityJobsBase {
	@Test
	void gifterGivesAFlowerLeavesAChestAndGoes() {
		var p = p();
		var g = spawn(GIFTER.get(), L, 0.5, 64, 5.5);
		// The gifter must still be present after three ticks, so its removal within the next 60
		// shows it leaves on its own after its job.
		tick(3);
		assertFalse(g.isRemoved());
		assertTrue(until(60, g::isRemoved));
		// Counting all seven flower kinds together and expecting exactly one means the player got
		// a single flower of one of these kinds.
		int flowers = 0;
		for (Item f : new Item[] { Items.POPPY, Items.DANDELION, Items.BLUE_ORCHID, Items.ALLIUM, Items.AZURE_BLUET, Items.CORNFLOWER, Items.LILY_OF_THE_VALLEY })
			flowers += p.getInventory().countItem(f);
		assertEquals(1, flowers);
		// The chest is looked up at the gifter's last block position; slot 13 is the middle slot
		// of a 27-slot chest.
		assertSame(BlissjarModItems.STONE_DREAM_GEM.get(), ((ChestBlockEntity) L.getBlockEntity(g.blockPosition())).getItem(13).getItem());
	}

	@Test
	void gifterGemFollowsTheDimension() {
		// Each dimension id maps to its expected gem; the cave and the overworld both expect the
		// overworld gem. calm runs on each level first so that level's own spawners stay quiet,
		// and one tick is enough for the chest to exist.
		Map.of("blissjar:pools", BlissjarModItems.POOL_GEM.get(), "blissjar:library", BlissjarModItems.LIBRARY_GEM.get(), "blissjar:cave",
				BlissjarModItems.OVERWORLD_GEM.get(), "minecraft:overworld", BlissjarModItems.OVERWORLD_GEM.get()).forEach((d, gem) -> {
					calm(level(d));
					var g = spawn(GIFTER.get(), level(d), 0.5, 64, 2.5);
					tick(1);
					assertSame(gem, ((ChestBlockEntity) level(d).getBlockEntity(g.blockPosition())).getItem(13).getItem(), d);
				});
	}

	@Test
	void refractorBreaksItsWayAndLocksAWeakPlayersView() {
		var p = p();
		// Health 10 of the default 20 is the weak-player case the view lock needs.
		p.setHealth(10);
		wall(-5);
		spawn(REFRACTOR.get(), L, 0.5, 64, -9.1); // walks up to the wall, to stop against its face
		// Up to 80 ticks for the block at (0, 64, -5) in the wall to be gone; the block above it
		// must be gone too, so both feet and head height are cleared.
		assertTrue(until(80, () -> at(0, 64, -5) == AIR));
		assertSame(AIR, at(0, 65, -5));
		// A view vector with z below -0.9 means the player has been turned to face -z, toward the
		// refractor.
		assertTrue(p.getViewVector(1).z < -0.9);
		// Amplifier 2 is Slowness III.
		assertEquals(2, p.getEffect(MobEffects.SLOWNESS).getAmplifier());
	}

	@Test
	void refractorLookedAwayFromIsStunnedThenCoolsDown() {
		var p = p();
		p.setHealth(10);
		// Invulnerable so the refractor's hits leave the player alive through the 142 ticks that
		// follow.
		p.getAbilities().invulnerable = true;
		var r = spawn(REFRACTOR.get(), L, 0.5, 64, -5.5);
		// For 22 ticks the yaw is reset to 0 each tick, facing +z, away from the refractor at z
		// -5.5.
		for (int i = 0; i < 22; i++) {
			p.setYRot(0);
			tick(1);
		}
		p.setYRot(0);
		// Moving the player to x 6.5 gives the refractor a new direction to walk in, so its later
		// x shows whether it moves again.
		p.setPos(6.5, 64, 0.5);
		var at = r.position();
		tick(90);
		// Through 90 ticks it stays within 0.1 of where it stood; 30 more ticks later it has moved
		// over one block toward +x.
		assertEquals(0, at.distanceTo(r.position()), 0.1);
		tick(30);
		assertTrue(r.getX() > at.x + 1);
		// The yaw set before the stun is unchanged at the end, so no lock turned the player during
		// these ticks.
		assertEquals(0f, p.getYRot());
	}

	@Test
	void refractorLockTakesAYawOneTurnOffAsFacingIt() {
		var p = p();
		p.setHealth(10);
		p.getAbilities().invulnerable = true;
		var r = spawn(REFRACTOR.get(), L, 0.5, 64, -5.5);
		p.setYRot(180); // faces -z, toward it, as -180 does
		tick(1);
		// After one tick yaw 180 is still 180, not rewritten to -180.
		assertEquals(180f, p.getYRot(), 0.01f);
		for (int i = 0; i < 22; i++) {
			p.setYRot(180);
			tick(1);
		}
		// Holding yaw 180, one full turn off -180, for 22 more ticks leaves stun_timer at 0 or
		// absent, so the player counts as facing the refractor and never stuns it.
		assertEquals(0, r.getPersistentData().getInt("stun_timer").orElse(0));
	}

	@Test
	void debuggerClearsHeadAndFeetHopsAndHits() {
		var p = p();
		set(0, 64, -9, STONE);
		set(0, 65, -9, STONE);
		spawn(DEBUGGER.get(), L, 0.5, 64, -8.5);
		tick(1);
		assertTrue(at(0, 64, -9) == AIR && at(0, 65, -9) == AIR);
		// Two level events of type 2001 are recorded in that tick, as many as the blocks cleared.
		assertEquals(2, L.levelEvents.stream().filter(e -> e.type() == 2001).count());
		assertTrue(until(200, () -> p.getHealth() < 20));
		// until stops at the first drop, and that single hit took exactly 5, from 20 to 15.
		assertEquals(15f, p.getHealth());
		assertTrue(said(p, "I must fix.") && said(p, "Illegal entity behavior"));
	}

	@Test
	void caretakerApproachesPlacesGlassThenTraps() {
		var p = p();
		spawn(THE_CARETAKER.get(), L, 0.5, 64, -5.5);
		assertTrue(until(40, () -> said(p, "Let me tidy things up.")));
		// A one-element array lets the lambda hand the glass position it finds back to the test.
		BlockPos[] g = { null };
		assertTrue(until(100, () -> (g[0] = glass(64)) != null));
		// Breaking the first placed glass without drops must draw the insist message within five
		// ticks.
		L.destroyBlock(g[0], false);
		assertTrue(until(5, () -> said(p, "I must insist you stay.")));
		// 16 is the eight columns around (0, 0) times the two heights 64 and 65.
		assertTrue(until(60, () -> glassAround() == 16));
		// Amplifier 4 is Slowness V.
		assertEquals(4, p.getEffect(MobEffects.SLOWNESS).getAmplifier());
	}

	/**
	 * Scans the 3 by 3 square at height y around (0, 0), x outer and z inner, and returns the
	 * first white stained glass it meets, or null if there is none.
	 */
	BlockPos glass(int y) {
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				if (at(x, y, z) == WHITE_STAINED_GLASS)
					return new BlockPos(x, y, z);
		return null;
	}

	/**
	 * Counts white stained glass in the ring of eight columns around (0, 0) at heights 64 and 65,
	 * skipping the centre column; a full cage gives 8 × 2 = 16.
	 */
	int glassAround() {
		int n = 0;
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				for (int y = 64; y <= 65; y++)
					n += (x != 0 || z != 0) && at(x, y, z) == WHITE_STAINED_GLASS ? 1 : 0;
		return n;
	}

	@Test
	void caretakerAfterALongSearchBreaksThroughAndCaptures() {
		var p = p();
		wall(-6);
		var c = spawn(THE_CARETAKER.get(), L, 0.5, 64, -14.5);
		// The values are set before any tick, so the caretaker starts with fase_curator 3 and
		// search_timer 121 instead of reaching them.
		c.getPersistentData().putDouble("fase_curator", 3);
		c.getPersistentData().putDouble("search_timer", 121);
		assertTrue(until(300, () -> said(p, "Safe at last.")));
		assertTrue(said(p, "I AM HERE."));
		// The wall at z -6 stood between the caretaker at z -14.5 and the player, so air there
		// shows it broke through.
		assertSame(AIR, at(0, 64, -6));
	}

	@Test
	void beyonndBlinksWhenWatchedThenStalksHitsAndTethers() {
		var p = p();
		var b = spawn(BEYONND.get(), L, 0.5, 64, 6.5);
		tick(2);
		// With the beyonnd in front of the player at z 6.5, two ticks are enough for it to be
		// invisible.
		assertTrue(b.hasEffect(MobEffects.INVISIBILITY));
		// Yaw 180 faces -z, away from it.
		p.setYRot(180);
		assertTrue(until(400, b::isRemoved));
		// Its hit leaves the tether mark, max health 18 and health 14.
		marked(p, "tether_mark", 14);
		assertTrue(said(p, "The connection is severed..."));
	}

	/**
	 * Checks a mark as a whole: the max-health modifier with id blissjar:<mark>, max health 18 and
	 * the given current health; the beyonnd and staatic tests share it with their own mark names.
	 */
	static void marked(ServerPlayer p, String mark, float health) {
		assertNotNull(p.getAttribute(Attributes.MAX_HEALTH).getModifier(ResourceLocation.parse("blissjar:" + mark)));
		assertEquals(18f, p.getMaxHealth());
		assertEquals(health, p.getHealth());
	}

	@Test
	void beyonndInRageStaysVisibleAndKeepsHittingMarkOnce() {
		var p = p();
		var b = spawn(BEYONND.get(), L, 0.5, 64, 1.5);
		// blink_count 6 is set before the first tick so it starts in the state the test name calls
		// rage.
		b.getPersistentData().putDouble("blink_count", 6);
		tick(1);
		assertFalse(b.isRemoved() || b.hasEffect(MobEffects.INVISIBILITY));
		marked(p, "tether_mark", 14);
		assertTrue(until(60, () -> p.getHealth() < 14));
		// A second hit takes health from 14 to 8 while max health stays 18, so the mark and its
		// modifier are applied only once.
		marked(p, "tether_mark", 8);
	}

	@Test
	void staaticBlinksWhenWatchedThenStalksHitsAndMarks() {
		var p = p();
		var s = spawn(STAATIC.get(), L, 0.5, 64, 6.5);
		tick(2);
		assertTrue(s.hasEffect(MobEffects.INVISIBILITY));
		p.setYRot(180);
		assertTrue(until(400, s::isRemoved));
		marked(p, "static_mark", 14);
		assertTrue(p.hasEffect(MobEffects.NAUSEA) && said(p, "Your heartbeat is fading from this world..."));
	}

	@Test
	void staaticSparesAPlayerAt4Health() {
		var p = p();
		p.setYRot(180);
		p.setHealth(4);
		var s = spawn(STAATIC.get(), L, 0.5, 64, 1.5);
		tick(1);
		assertTrue(s.isRemoved() && p.hasEffect(MobEffects.BLINDNESS) && said(p, "Now remember, all that follows is true"));
		// At 4 health it leaves after one tick without dealing damage.
		assertEquals(4f, p.getHealth());
	}

	@Test
	void invaderClosesInUnseenBlindsAndPutsOutLights() {
		var p = p();
		p.setYRot(180);
		set(1, 64, -1, TORCH);
		var v = spawn(INVADER.get(), L, 0.5, 64, -15.5);
		// With yaw 180 the player faces -z, toward the invader at z -15.5, and in 10 ticks it has
		// not moved at all.
		tick(10);
		assertEquals(-15.5, v.getZ(), 1e-6);
		// Yaw 0 faces away, and 30 ticks later it is within 2.6 blocks.
		p.setYRot(0);
		tick(30);
		assertTrue(v.distanceTo(p) < 2.6);
		// The torch at (1, 64, -1) must end up as air along with the blindness.
		assertTrue(until(1000, () -> p.hasEffect(MobEffects.BLINDNESS) && at(1, 64, -1) == AIR));
	}
}
