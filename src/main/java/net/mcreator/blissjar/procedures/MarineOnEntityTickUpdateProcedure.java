package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Vanishes when looked at directly, blinding the viewer and sending "why" in chat.
 */
public class MarineOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity.isAlive() && entity instanceof Mob marine) {
			Level level = marine.level();

			if (level instanceof ServerLevel sLevel) {
				// Buscamos al jugador
				// At any distance (-1), so that it vanishes once the player is more than 12
				// blocks away.
				Player nearestPlayer = sLevel.getNearestPlayer(marine, -1);

				if (nearestPlayer != null) {
					// Mirar al jugador usando el Anchor de comandos
					marine.lookAt(EntityAnchorArgument.Anchor.EYES, nearestPlayer.getEyePosition());

					Vec3 playerLook = nearestPlayer.getViewVector(1.0f);
					Vec3 relativePos = marine.position().subtract(nearestPlayer.position()).normalize();
					// A dot product above 0.7 means within about 45 degrees of the player's view
					// centre.
					double dotProduct = playerLook.dot(relativePos);

					// ¿Lo miras?
					if (dotProduct > 0.7) {
						// The line-of-sight check keeps it from vanishing when a wall separates
						// them.
						if (nearestPlayer.hasLineOfSight(marine)) {

							// EFECTO CEGUERA (40 ticks, Nivel 0)
							nearestPlayer.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));

							// MENSAJE EN CHAT
							nearestPlayer.displayClientMessage(Component.literal("§9why"), false);

							// Particles and removal follow the message, so the player sees smoke
							// where it stood.
							sLevel.sendParticles(ParticleTypes.LARGE_SMOKE, marine.getX(), marine.getY() + 1.0, marine.getZ(), 10, 0.2, 0.2, 0.2, 0.05);
							marine.discard();
						}
					}

					// --- el desvanecimiento
					if (marine.distanceTo(nearestPlayer) > 12.0f) {
						marine.discard();
					}
				}
			}
		}
	}
}
