/*
 * Runs a three-phase state machine for a mob on the server, stored in its persistent data as
 * observer_phase plus a look_timer count. Phase 0 waits for the nearest player to see the mob or
 * come near. Phase 1 halts the mob, turns it to face the player and counts the calls during which
 * the player looks at it. Phase 2 chases the player with nausea, an extra velocity push and melee
 * hits. The chase ends when the player leaves water or is more than 35 blocks away, which resets
 * both keys. Counts advance once per call, so every threshold is measured in calls.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class NeanOnEntityTickUpdateProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity.level() instanceof ServerLevel level) {
            // Nothing happens unless some player is within 32 blocks, or at any distance (-1)
            // during the chase so that it can end past 35 blocks, and the entity is a Mob with
            // navigation and sensing.
            Player player = level.getNearestPlayer(entity, entity.getPersistentData().getDouble("observer_phase").orElse(0.0) == 2.0 ? -1 : 32.0);
            if (player != null && entity instanceof Mob mob) {
               double phase = entity.getPersistentData().getDouble("observer_phase").orElse(0.0);
               double lookTimer = entity.getPersistentData().getDouble("look_timer").orElse(0.0);
               double distance = entity.distanceTo(player);
               Vec3 playerLook = player.getViewVector(1.0F);
               Vec3 toEntity = new Vec3(entity.getX() - player.getX(), entity.getY() - player.getY(), entity.getZ() - player.getZ()).normalize();
               // Both vectors are unit length, so a dot product above 0.85 means the mob lies
               // within about 32 degrees of the player's view direction.
               boolean jugadorLoMira = toEntity.dot(playerLook) > 0.85;
               boolean tieneLineaDeVista = mob.getSensing().hasLineOfSight(player);
               if (phase == 0.0) {
                  // Phase 0 ends only with a clear line of sight, plus either the player looking
                  // at the mob or standing under 12 blocks away.
                  if (tieneLineaDeVista && (jugadorLoMira || distance < 12.0)) {
                     entity.getPersistentData().putDouble("observer_phase", 1.0);
                  }
               } else if (phase == 1.0) {
                  mob.getNavigation().stop();
                  double dx = player.getX() - entity.getX();
                  double dy = player.getY() + player.getEyeHeight() - entity.getY();
                  double dz = player.getZ() - entity.getZ();
                  // atan2 measures the angle from +X, and subtracting 90 converts it to game yaw,
                  // where 0 faces +Z. For example, a player straight along +Z gives atan2(1, 0) =
                  // 90, so the yaw is 0.
                  float yaw = (float)(Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                  entity.setYRot(yaw);
                  entity.setYHeadRot(yaw);
                  // The look count only grows while the player faces the mob and is never lowered
                  // here, so separate glances add up across calls.
                  if (jugadorLoMira) {
                     lookTimer++;
                  }

                  // The chase starts after more than 100 counted looking calls, or at once when
                  // the player comes within 5 blocks.
                  if (lookTimer > 100.0 || distance < 5.0) {
                     entity.getPersistentData().putDouble("observer_phase", 2.0);
                     player.displayClientMessage(Component.literal("§bYOU TOOK §kS§bK §bFROM §kRARO"), false);
                  }

                  // The count is saved after the phase check, so the value carried into later
                  // calls includes this call's increment.
                  entity.getPersistentData().putDouble("look_timer", lookTimer);
               } else if (phase == 2.0) {
                  // The 80-tick nausea is applied again on every chase call, so it lasts as long
                  // as the chase.
                  player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 80, 0, false, false));
                  mob.getNavigation().moveTo(player, 1.2);
                  // Beyond 2 blocks, a push of length 0.05 toward the player's mid-height is added
                  // to the current motion on top of navigation, so the speed builds up over each
                  // call.
                  if (distance > 2.0) {
                     double speedBoost = 0.05;
                     Vec3 boost = new Vec3(player.getX() - entity.getX(), player.getY() + player.getEyeHeight() * 0.5 - entity.getY(), player.getZ() - entity.getZ())
                        .normalize()
                        .scale(speedBoost);
                     entity.setDeltaMovement(entity.getDeltaMovement().add(boost));
                  }

                  if (distance < 1.8) {
                     mob.doHurtTarget(level, player);
                  }

                  // Leaving water ends the chase at any distance, so it continues only while the
                  // player swims within 35 blocks. Ending it clears the look count and removes the
                  // nausea.
                  if (!player.isInWater() || distance > 35.0) {
                     entity.getPersistentData().putDouble("observer_phase", 0.0);
                     entity.getPersistentData().putDouble("look_timer", 0.0);
                     player.removeEffect(MobEffects.NAUSEA);
                  }
               }
            }
         }
      }
   }
}
