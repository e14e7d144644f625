/*
 * Each tick, this drives a mob that chases the nearest player within 64 blocks and freezes while
 * that player looks toward it. Freezing is decided from line of sight plus a wide view cone. A
 * frozen mob stops navigating, gets short slowness and resistance, turns to face the player, and
 * blinds them if it had a path. An unwatched mob loses slowness and attacks when within 2 blocks.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WeepingBlissOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity.isAlive() && entity instanceof Mob mob) {
			Level level = mob.level();
			Player player = level.getNearestPlayer(mob, 64.0);

			if (player != null) {
				// 1. Movimiento forzado persistente
				mob.getNavigation().moveTo(player, 1.2);
				// A path is requested every tick, and this flag records whether the request
				// produced one; only then does a frozen mob blind the player.
				boolean tieneCamino = mob.getNavigation().getPath() != null;

				// 2. Lógica de Visión
				boolean isFrozen = false;
				boolean clearPath = player.hasLineOfSight(mob);

				if (clearPath) {
					Vec3 playerLook = player.getViewVector(1.0F).normalize();
					// The target point is the bounding-box center height, not the mob's eyes.
					Vec3 toEntity = new Vec3(mob.getX() - player.getX(), mob.getBoundingBox().getCenter().y - player.getEyeY(), mob.getZ() - player.getZ())
							.normalize();
					double dot = playerLook.dot(toEntity);

					// A dot above 0.3 means the angle between the view and the mob is under about
					// 72.5 degrees, a much wider cone than a direct stare.
					if (dot > 0.3) {
						isFrozen = true;
					}
				}

				// 3. Ejecutar estados
				if (isFrozen) {
					if (tieneCamino) {
						player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0, false, false));
					}

					// Poner efectos SOLO si no los tiene para evitar el spam de partículas
					if (!mob.hasEffect(MobEffects.SLOWNESS)) {
						// The effects last only 10 ticks, so they run out shortly after the mob
						// stops being watched; the hasEffect checks re-add them only once they
						// have expired.
						mob.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 10, 255, false, false));
					}
					if (!mob.hasEffect(MobEffects.RESISTANCE)) {
						mob.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 5, false, false));
					}

					// This cancels the moveTo issued earlier in the same tick, so a watched mob
					// does not advance.
					mob.getNavigation().stop();
					mob.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());
					mob.setYBodyRot(mob.getYHeadRot());
					mob.setYRot(mob.getYHeadRot());
				} else {
					// Solo quitamos la lentitud si el mob la tiene
					if (mob.hasEffect(MobEffects.SLOWNESS)) {
						// Resistance is not removed and simply runs out within 10 ticks.
						mob.removeEffect(MobEffects.SLOWNESS);
					}

					// An attack needs the mob to be unwatched, within 2 blocks, and on the server.
					if (mob.distanceTo(player) < 2.0 && level instanceof ServerLevel serverLevel) {
						mob.doHurtTarget(serverLevel, player);
					}
				}
			}
		}
	}
}
