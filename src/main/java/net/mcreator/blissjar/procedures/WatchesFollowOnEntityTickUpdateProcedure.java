/*
 * Each server tick, drives a mob that chases the nearest player within 256 blocks. On the first
 * tick with a target, it plays the blissjar:helpusall sound once, recorded by a flag in the mob's
 * NBT. That tick it also turns every other living entity within 32 blocks of the player to stare
 * at them, halts those mobs' navigation and shows ash. On every tick it keeps head and body on the
 * player, walks toward them and sends three chat lines every 20 game ticks. Within 1.8 blocks, it
 * hurts and blinds the player, sets their bliss_paranoia_timer and removes itself.
 */
package net.mcreator.blissjar.procedures;

import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WatchesFollowOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.isAlive()) && entity instanceof Mob _stareEnt) {
			Level world = _stareEnt.level();
			if (!(world instanceof ServerLevel serverLevel))
				return;

			Player target = serverLevel.getNearestPlayer(_stareEnt, 256);
			if (target != null) {
				CompoundTag nbt = _stareEnt.getPersistentData();
				// A missing flag counts as not played, so the one-shot block runs only on the
				// first tick with a target, once per mob.
				boolean soundPlayed = nbt.contains("helpusall_played") ? nbt.getBoolean("helpusall_played").get() : false;

				if (!soundPlayed) {
					ResourceLocation soundLoc = ResourceLocation.parse("blissjar:helpusall");

					serverLevel.playSound(null, target.getX(), target.getY(), target.getZ(), BuiltInRegistries.SOUND_EVENT.get(soundLoc).get(), SoundSource.HOSTILE, 1.0f, 1.0f);

					AABB area = target.getBoundingBox().inflate(32);
					List<LivingEntity> entities = serverLevel.getEntitiesOfClass(LivingEntity.class, area);

					for (LivingEntity other : entities) {
						if (other != target && other != _stareEnt) {
							other.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
							// The head yaw is copied from the body yaw that lookAt just set, so
							// head and body face the same way.
							other.setYHeadRot(other.getYRot());

							if (other instanceof Mob _otherMob) {
								_otherMob.setYBodyRot(other.getYRot());
								_otherMob.getLookControl().setLookAt(target, 180, 180);
								_otherMob.getNavigation().stop();
							}
							// Ceniza sobre cada entidad cercana
							serverLevel.sendParticles(ParticleTypes.WHITE_ASH, other.getX(), other.getEyeY(), other.getZ(), 5, 0.2, 0.2, 0.2, 0.01);
						}
					}
					nbt.putBoolean("helpusall_played", true);
				}

				// --- LÓGICA DE MOVIMIENTO ---
				_stareEnt.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
				_stareEnt.setYBodyRot(_stareEnt.getYHeadRot());
				_stareEnt.setYRot(_stareEnt.getYHeadRot());

				double diffX = target.getX() - _stareEnt.getX();
				double diffY = target.getEyeY() - _stareEnt.getEyeY();
				double diffZ = target.getZ() - _stareEnt.getZ();
				double distH = Math.sqrt(diffX * diffX + diffZ * diffZ);
				// Pitch is set explicitly from the eye-to-eye offsets and negated, because
				// Minecraft pitch is positive when looking down.
				_stareEnt.setXRot((float) -Math.toDegrees(Math.atan2(diffY, distH)));

				_stareEnt.getNavigation().moveTo(target, 1.2);

				// Mensajes al jugador cada segundo
				if (world.getGameTime() % 20 == 0) {
					// A game time divisible by 20 occurs once per second at 20 ticks per second,
					// so all three lines repeat every second during the chase.
					String[] mensajes = {"§4§kHE BROUGHT US PAIN", "§4§kWHY", "§4§kWE DON´T DESERVE THIS FATE"};
					for (String s : mensajes) {
						target.displayClientMessage(Component.literal(s), false);
					}
				}

				// --- COLISIÓN ---
				if (_stareEnt.distanceTo(target) < 1.8f) {
					target.hurt(serverLevel.damageSources().magic(), 6);
					target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));
					// 1200 ticks is one minute at 20 ticks per second.
					target.getPersistentData().putDouble("bliss_paranoia_timer", 1200);

					serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, _stareEnt.getX(), _stareEnt.getY() + 1.0, _stareEnt.getZ(), 20, 0.2, 0.5, 0.2, 0.05);

					// The mob is discarded right after the damage, so each mob can hit the player
					// only once.
					_stareEnt.discard();
				}
			}
		}
	}
}
