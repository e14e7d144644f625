/*
 * Drives ToThePoint through its join in the simulation dimension and its answers to chat, reading
 * the results from broadcast messages, the player's chat log and the mob's persistent flags.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.TO_THE_POINT;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** ToThePoint: joining the simulation, and answering chat. */
class ChatProceduresTest extends ProcedureTestBase {
	@Test
	void toThePointJoinsOnceNextToThePlayerInTheSimulation() {
		var sim = level("blissjar:simulation");
		var p = calm(sim);
		// A timer of 94 lets a single tick trigger the join.
		p.getPersistentData().putDouble("tothepoint_spawn_timer", 94);
		tick(1);
		assertEquals("3.5 64.0 3.5", at(one(sim, TO_THE_POINT.get())));
		assertEquals("§eToThePoint joined the game", server.broadcastMessages.get(0).getString());
		assertTrue(told(p, "<ToThePoint> Hello!", false));
		tick(20);
		// Twenty more ticks still leave exactly one, so it joins only once.
		assertEquals(1, all(sim, TO_THE_POINT.get()).size());
	}

	@Test
	void toThePointAnswersChatWithin32Blocks() {
		var p = calm(overworld);
		var t = spawn(TO_THE_POINT.get(), overworld, 5.5, 64, 0.5).getPersistentData();
		chat(p, " Hello ");
		assertTrue(told(p, "<ToThePoint> What shall i do today?", false) && t.getBooleanOr("follow_player", false));
		chat(p, "get wood");
		assertTrue(told(p, "<ToThePoint> Searching for wood...", false) && t.getBooleanOr("get_wood_task", false));
		assertFalse(t.getBooleanOr("follow_player", true));
		chat(p, "dance");
		assertTrue(told(p, "<ToThePoint> Sorry but i do not know that feature yet.", false));
		// Three chats got exactly three answers, one each.
		assertEquals(3, p.receivedMessages.size());
		// The far player is in another level with ToThePoint 40 blocks away, beyond 32, and gets
		// no answer.
		var far = calm(level("blissjar:city"));
		spawn(TO_THE_POINT.get(), far.level(), 40.5, 64, 0.5);
		chat(far, "hello");
		assertTrue(far.receivedMessages.isEmpty());
	}
}
