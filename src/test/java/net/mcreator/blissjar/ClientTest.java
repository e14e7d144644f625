/*
 * Renders entities through the client's entity render dispatcher and reads back what it drew, and
 * follows the jumpscare's black fill in the GUI tick by tick. The jumpscare test sets the client's
 * player for its run and clears it at the end.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.client.model.Modelmonster;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

/** The render pass of every entity type and the jumpscare's black screen. */
class ClientTest extends BlissjarTestBase {
	@Test
	void everyEntityTypeRendersWithItsModelAnimationAndTexture() throws Exception {
		var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		int n = 0;
		for (var f : BlissjarModEntities.class.getFields()) {
			// Only DeferredHolder fields of BlissjarModEntities count; each entity spawns two
			// blocks further along x than the last.
			if (!(f.get(null) instanceof DeferredHolder<?, ?> h))
				continue;
			Entity e = spawn((EntityType<?>) h.get(), overworld, 2 * n++, 64, 0);
			// A fixed tickCount and a started animationState0 make the render run with a set age
			// and an active animation.
			e.tickCount = 17;
			for (var a : e.getClass().getFields()) // only the animated types have one
				if (a.getName().equals("animationState0"))
					((AnimationState) a.get(e)).start(0);
			dispatcher.render(e, 0.5f);
			var drawn = dispatcher.lastBuffers;
			// Each render must leave at least one buffer, every buffer with vertices, and at least
			// one texture.
			assertFalse(drawn.vertexCounts.isEmpty(), h.getId().toString());
			assertTrue(drawn.vertexCounts.values().stream().allMatch(v -> v > 0), h.getId().toString());
			assertFalse(drawn.textures.isEmpty(), h.getId().toString());
		}
		// Forty entity types are expected.
		assertEquals(40, n);
	}

	@Test
	void theBreakerStandingStillKeepsItsLegsFanned() {
		var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		var e = spawn(BlissjarModEntities.BREAKER.get(), overworld, 0.5, 64, 0.5);
		dispatcher.render(e, 0.5f);
		var m = (Modelmonster) ((LivingEntityRenderer<?, ?, ?>) dispatcher.getRenderer(e)).getModel();
		// The expected yRot values are multiples of π/4 in radians: 0, π/2, -π/4, 3π/4, -π/2 and
		// π.
		assertArrayEquals(new float[] { 0, 1.5708F, -0.7854F, 2.3562F, -1.5708F, 3.1416F },
				new float[] { m.LeftUpperLeg.yRot, m.RightUpperLeg.yRot, m.LeftMiddleLeg.yRot, m.RightMiddleLeg.yRot, m.LeftBottomLeg.yRot, m.RightBottomLeg.yRot }, 1e-4f);
	}

	@Test
	void jumpscareBlacksOutTheScreenFor20Ticks() {
		ServerPlayer p = player(overworld, 0.5, 64, 0.5);
		Minecraft.getInstance().player = p;
		// right in front of the player (who faces +z), so it wakes at once and reaches them when the chase starts
		var mob = spawn(BlissjarModEntities.UNBLESSEDJUMPSCARE.get(), overworld, 0.5, 64, 1.5);
		int ticks = 0;
		// Counts ticks until black_screen_active is set, checking that no fill is drawn before it;
		// the limit of 100 ends a wait that never succeeds.
		while (!p.getPersistentData().getBooleanOr("black_screen_active", false) && ticks++ < 100) {
			assertTrue(Minecraft.getInstance().renderGui().fills.isEmpty());
			tick(1);
		}
		// The flag comes after exactly 40 ticks.
		assertEquals(40, ticks);
		assertTrue(mob.isRemoved());
		// The fill covers (0, 0) to (427, 240) in opaque black.
		assertArrayEquals(new int[] {0, 0, 427, 240, 0xFF000000}, Minecraft.getInstance().renderGui().fills.get(0));
		tick(18);
		// Still one fill after 18 more ticks, and none after the 19th.
		assertEquals(1, Minecraft.getInstance().renderGui().fills.size());
		tick(1);
		assertTrue(Minecraft.getInstance().renderGui().fills.isEmpty());
		// The client instance is shared, so its player is cleared for the tests that follow.
		Minecraft.getInstance().player = null;
	}
}
