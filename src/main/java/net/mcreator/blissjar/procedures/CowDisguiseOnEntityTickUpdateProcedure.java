/*
 * Each server tick for a living mob, this tracks the nearest player within 64 blocks. If the
 * player's view points roughly at the mob, it stops and stares back, occasionally lowing.
 * Otherwise it paths toward the player, trailing ash particles. Once within about 1.73 blocks or
 * touching, the player is blinded, shown an action-bar line, hears a bell and is sent to
 * "blissjar:city" at the same coordinates, and the mob is discarded.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CowDisguiseOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive() && entity instanceof Mob mob && (entity.level() instanceof ServerLevel serverLevel)) {
			Player nearestPlayer = serverLevel.getNearestPlayer(entity, 64.0);
			
			if (nearestPlayer != null) {
				// 1. INTELIGENCIA ARTIFICIAL (MIRADA Y MOVIMIENTO)
				Vec3 playerGaze = nearestPlayer.getViewVector(1.0F).normalize();
				// This is the direction from the player's eyes to the mob's eyes. Both vectors are
				// normalized, so their dot product is the cosine of the angle between them.
				Vec3 toEntity = new Vec3(mob.getX() - nearestPlayer.getX(), mob.getEyeY() - nearestPlayer.getEyeY(), mob.getZ() - nearestPlayer.getZ()).normalize();
				// A value above 0.4 means the mob is within about 66 degrees of the gaze. Straight
				// ahead gives 1, and directly to the side gives 0.
				boolean isBeingLookedAt = playerGaze.dot(toEntity) > 0.4;

				if (isBeingLookedAt) {
					mob.getNavigation().stop(); // Se congela para ser espeluznante
					mob.getLookControl().setLookAt(nearestPlayer, 100.0F, 100.0F);
					
					// At 0.2% per watched tick, this averages about once every 500 ticks of being
					// looked at.
					if (Math.random() < 0.002) {
						nearestPlayer.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.COW_AMBIENT, SoundSource.HOSTILE, 0.8F, 0.2F);
					}
				} else {
					// The path is reissued every unwatched tick at a 1.2 speed multiplier.
					mob.getNavigation().moveTo(nearestPlayer, 1.2); // Persigue al jugador
					
					// Partículas blancas mientras se mueve
					if (nearestPlayer.level() instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.WHITE_ASH, 
								entity.getX(), entity.getY() + 1, entity.getZ(), 
								1, 0.1, 0.1, 0.1, 0);
					}
				}

				// 2. BARRERA HIPNÓTICA (muy cerca o en contacto)
				double distanceSqr = mob.distanceToSqr(nearestPlayer);
				// The distance is squared, so 3.0 means about 1.73 blocks. The box overlap also
				// catches contact when centers are farther apart.
				boolean touched = distanceSqr < 3.0 || mob.getBoundingBox().intersects(nearestPlayer.getBoundingBox());

				if (touched && nearestPlayer instanceof ServerPlayer sPlayer) {
					// Efecto Visual
					sPlayer.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0, false, false));
					
					sPlayer.displayClientMessage(Component.literal("§7Do you remember what you did?"), true);
					
					// Sonido de fade out
					nearestPlayer.level().playSound(null, sPlayer.getX(), sPlayer.getY(), sPlayer.getZ(), SoundEvents.BELL_RESONATE, SoundSource.AMBIENT, 1.0F, 0.5F);
					
					// Teletransporte a la Ciudad (blissjar:city)
					ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("blissjar", "city"));
					// If the city dimension is missing, the teleport is skipped, but the effects
					// above and the discard below still happen.
					ServerLevel destinationWorld = sPlayer.getServer().getLevel(destinationType);
					
					if (destinationWorld != null) {
						sPlayer.teleportTo(destinationWorld, sPlayer.getX(), sPlayer.getY(), sPlayer.getZ(), Collections.emptySet(), sPlayer.getYRot(), sPlayer.getXRot(), true);
					}

					// La entidad desaparece
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
