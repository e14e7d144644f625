/*
 * Tests how the player-tick procedures act on the player: boats near the player are removed, the
 * paranoia timer produces steps and ink, and the doors dimension hands out a book. The tests force
 * the procedures' timers by writing the player's persistent data or tick count before each tick,
 * then check effects, chat, particles and recorded sounds.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;

/** What the player-tick procedures do to the player: boats, paranoia, the doors' book. */
class PlayerEffectProceduresTest extends ProcedureTestBase {
	@Test
	void boatsWithinSixBlocksVanishWithBlindnessAndANo() {
		var p = calm(overworld);
		var near = spawn(EntityType.OAK_BOAT, overworld, 3.5, 64, 0.5);
		var far = spawn(EntityType.OAK_BOAT, overworld, 12.5, 64, 0.5);
		tick(1);
		// The boat 3 blocks away is inside the six-block radius and the one 12 blocks away is
		// outside it, so only the near one goes.
		assertTrue(near.isRemoved() && !far.isRemoved());
		assertEquals(100, p.getEffect(MobEffects.BLINDNESS).getDuration());
		assertTrue(told(p, "§cNo.", false));
		assertNotNull(sound(overworld, "block.fire.extinguish"));
	}

	@Test
	void paranoiaStepsBehindInkAsideAndDotsAtTheEnd() {
		var p = calm(overworld);
		CompoundTag d = p.getPersistentData();
		// The timer is reset to 400 before every tick until a wood step sound and at least one
		// particle have both been recorded in the same level.
		assertTrue(until(200, () -> d.putDouble("bliss_paranoia_timer", 400),
				() -> sound(overworld, "block.wood.step") != null && !overworld.particles.isEmpty()));
		var step = sound(overworld, "block.wood.step");
		// The step sits two blocks behind a player facing +z.
		assertEquals("0.5 64.0 -2.0", step.x() + " " + step.y() + " " + step.z());
		var ink = overworld.particles.get(0);
		assertSame(ParticleTypes.SQUID_INK, ink.type());
		// The ink's horizontal distance from the player is exactly 10 and its height is 1.2 above
		// the player's feet.
		assertEquals(10, Math.hypot(ink.x() - 0.5, ink.z() - 0.5), 1e-6);
		assertEquals(65.2, ink.y(), 1e-6);
		// With the timer at 1, a single tick brings it to 0 and sends the dots message.
		d.putDouble("bliss_paranoia_timer", 1);
		tick(1);
		assertTrue(told(p, "§7...", true));
		assertEquals(0, d.getDoubleOr("bliss_paranoia_timer", -1));
	}

	@Test
	void bookAndBloodDropInTheDoorsOnly() {
		var p = calm(overworld);
		var inv = p.getInventory();
		// In the overworld, 500 ticks at the same forced tick count never put anything in slot 0.
		assertFalse(until(500, () -> p.tickCount = 79, () -> !inv.getItem(0).isEmpty()));
		var doors = level("blissjar:doors");
		var q = calm(doors);
		// Pinning the tick count at 79 before every tick keeps the doors procedure on the same
		// point of its cycle until a blood drop shows up.
		assertTrue(until(3000, () -> q.tickCount = 79, () -> q.getInventory().countItem(BlissjarModItems.BLOOD_DROP.get()) > 0));
		var book = q.getInventory().getItem(0).get(DataComponents.WRITTEN_BOOK_CONTENT);
		assertEquals("??? l0id", book.title().raw() + " " + book.author());
		assertEquals("the exit is behind one of them. trust. we will go back home. i promise.", book.pages().get(0).raw().getString());
		assertSame(Items.WRITTEN_BOOK, q.getInventory().getItem(0).getItem());
		assertNotNull(sound(doors, "entity.item.pickup"));
	}
}
