/*
 * Drives a pathfinding mob each tick toward the nearest player within 32 blocks, keeping its state
 * as ints in persistent data. While stunned, it stands still and counts down. Otherwise it faces
 * and walks to the player, breaks blocks in its way after repeated attempts, builds tinted glass
 * walls behind the player, tints the glass under itself and hits at close range. Below half health
 * and within 8 blocks, the player's view is pulled toward the mob and slowed. Facing more than 60
 * degrees away after the lock builds up stuns the mob for 100 ticks, followed by a 200-tick
 * cooldown.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class RefractorOnEntityTickUpdateProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity instanceof PathfinderMob mob) {
            Player player = mob.level().getNearestPlayer(mob, 32.0);
            CompoundTag data = mob.getPersistentData();
            // A missing key gives 0, so a fresh mob starts with no stun, no cooldown and zero
            // counts.
            int stunTimer = data.contains("stun_timer") ? data.getInt("stun_timer").orElse(0) : 0;
            int stunCooldown = data.contains("stun_cooldown") ? data.getInt("stun_cooldown").orElse(0) : 0;
            int lockTimer = data.contains("lock_timer") ? data.getInt("lock_timer").orElse(0) : 0;
            int breakCounter = data.contains("break_counter") ? data.getInt("break_counter").orElse(0) : 0;
            int hitCounter = data.contains("hit_counter") ? data.getInt("hit_counter").orElse(0) : 0;
            // A stun overrides everything else: the mob only stops moving, and none of the chase
            // logic runs until the timer reaches 0.
            if (stunTimer > 0) {
               stunTimer--;
               data.putInt("stun_timer", stunTimer);
               mob.getNavigation().stop();
               // When the stun ends, the 200-tick cooldown starts and the lock count restarts from
               // 0, so the lock cannot begin again until the cooldown runs out.
               if (stunTimer == 0) {
                  data.putInt("stun_cooldown", 200);
                  data.putInt("lock_timer", 0);
                  data.putInt("hit_counter", 0);
               }
            } else {
               // The cooldown counts down only while the mob is not stunned, whether or not a
               // player is near.
               if (stunCooldown > 0) {
                  stunCooldown--;
                  data.putInt("stun_cooldown", stunCooldown);
               }

               if (player != null) {
                  double distancia = mob.distanceTo(player);
                  float vidaActual = player.getHealth();
                  float vidaMaxima = player.getMaxHealth();
                  double dx = player.getX() - mob.getX();
                  double dy = player.getEyeY() - mob.getEyeY();
                  double dz = player.getZ() - mob.getZ();
                  float yawMob = (float)(Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                  // atan2 from +X minus 90 gives game yaw, where 0 faces +Z. Pitch is negated
                  // because the game treats looking down as positive, so a player above the mob
                  // gives a negative pitch.
                  float pitchMob = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
                  mob.setYRot(yawMob);
                  mob.setXRot(pitchMob);
                  mob.setYHeadRot(yawMob);
                  mob.getNavigation().moveTo(player, 1.1);
                  Vec3 look = mob.getLookAngle().normalize();
                  // The probe checks two stacked blocks 1.2 blocks ahead along the mob's
                  // horizontal look: one a block above its feet, and the one at foot level below
                  // it.
                  BlockPos posFrente = BlockPos.containing(mob.getX() + look.x * 1.2, mob.getY() + 1.0, mob.getZ() + look.z * 1.2);
                  BlockPos posAbajoFrente = posFrente.below();
                  if (!mob.level().getBlockState(posFrente).isAir() || !mob.level().getBlockState(posAbajoFrente).isAir()) {
                     // A non-air block in either spot counts as an obstacle. Attempts happen only
                     // every 8 ticks of the mob's age, and only when the player is more than 2.5
                     // blocks away.
                     if (distancia > 2.5 && mob.tickCount % 8 == 0) {
                        breakCounter++;
                        data.putInt("break_counter", breakCounter);
                        mob.level()
                           .playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, SoundSource.HOSTILE, 0.8F, 1.2F);
                        // The fifth attempt breaks both blocks without drops and resets the count,
                        // at the earliest 32 ticks after the first attempt. The count is not reset
                        // when the path clears, so attempts on separate obstacles add up.
                        if (breakCounter >= 5) {
                           mob.level().destroyBlock(posFrente, false);
                           mob.level().destroyBlock(posAbajoFrente, false);
                           mob.level().playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 1.5F, 0.5F);
                           data.putInt("break_counter", 0);
                        }
                     }
                  }

                  // With 20 maximum health, the lock starts once the player is at 10 health or
                  // less.
                  if (distancia < 8.0 && vidaActual <= vidaMaxima / 2.0F && stunCooldown <= 0) {
                     lockTimer++;
                     data.putInt("lock_timer", lockTimer);
                     double edx = mob.getX() - player.getX();
                     double edy = mob.getEyeY() - player.getEyeY();
                     double edz = mob.getZ() - player.getZ();
                     float targetYaw = (float)(Math.atan2(edz, edx) * 180.0 / Math.PI) - 90.0F;
                     float targetPitch = (float)(-(Math.atan2(edy, Math.sqrt(edx * edx + edz * edz)) * 180.0 / Math.PI));
                     // Each call turns the player 15% of the remaining angle toward the mob, the
                     // short way round, so the view eases toward it instead of snapping.
                     player.setYRot(player.getYRot() + Mth.wrapDegrees(targetYaw - player.getYRot()) * 0.15F);
                     // Pitch is eased the same 15% but without wrapping, because it stays within
                     // plus or minus 90 degrees.
                     player.setXRot(player.getXRot() + (targetPitch - player.getXRot()) * 0.15F);
                     // Amplifier 2 means Slowness III. It lasts 10 ticks and is renewed on every
                     // locked tick, so it wears off soon after the lock stops.
                     player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 10, 2, false, false));
                     // After more than 20 lock ticks, the player breaks free by keeping their yaw
                     // over 60 degrees from the mob's direction despite the 15% pull. This sets a
                     // 100-tick stun.
                     if (lockTimer > 20 && Math.abs(Mth.wrapDegrees(player.getYRot() - targetYaw)) > 60.0F) {
                        data.putInt("stun_timer", 100);
                        mob.level().playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 1.0F, 2.0F);
                     }
                  }

                  if (mob.tickCount % 20 == 0 && distancia < 10.0) {
                     // The target is 2.5 blocks past the player on the line from the mob, which is
                     // the player's far side, at their feet height.
                     Vec3 vecDetras = player.position().subtract(mob.position()).normalize().scale(2.5);
                     BlockPos posMuro = BlockPos.containing(player.getX() + vecDetras.x, player.getY(), player.getZ() + vecDetras.z);
                     // Only the lower block is checked for air; the block above it is set to
                     // tinted glass whatever it holds.
                     if (mob.level().getBlockState(posMuro).isAir()) {
                        mob.level().setBlockAndUpdate(posMuro, Blocks.TINTED_GLASS.defaultBlockState());
                        mob.level().setBlockAndUpdate(posMuro.above(), Blocks.TINTED_GLASS.defaultBlockState());
                     }
                  }

                  BlockPos posUnder = mob.blockPosition().below();
                  // Plain glass under the mob becomes tinted glass on any tick the mob stands on
                  // it.
                  if (mob.level().getBlockState(posUnder).is(Blocks.GLASS)) {
                     mob.level().setBlockAndUpdate(posUnder, Blocks.TINTED_GLASS.defaultBlockState());
                  }

                  // The mob deals 6 damage inside 2.2 blocks, at most once per 20 ticks of its
                  // age.
                  if (distancia < 2.2 && mob.tickCount % 20 == 0) {
                     player.hurt(mob.damageSources().mobAttack(mob), 6.0F);
                  }
               }
            }
         }
      }
   }
}
