/*
 * Drives one entity on each call against the nearest player within 1024 blocks on the server. It
 * keeps an aggro countdown, a freeze countdown, a seen flag and a talking flag in its persistent
 * data. On a call it faces the player, may teleport behind a player who is not watching, holds
 * still while frozen, and otherwise chases and digs. It also rolls a random speech and applies
 * effects and a contact hit. Stored values are read once at the start, so writes made during a
 * call take effect on the next one.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TheManOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			Level world = entity.level();
			if (world instanceof ServerLevel serverWorld) {
				Player player = serverWorld.getNearestPlayer(entity, 1024);
				if (player != null) {
					CompoundTag nbt = entity.getPersistentData();
					double distancia = entity.distanceTo(player);
					double dx = player.getX() - entity.getX();
					double dy = player.getEyeY() - entity.getEyeY();
					double dz = player.getZ() - entity.getZ();
					double heightDiff = player.getY() - entity.getY();
					// atan2 measures from +X, and subtracting 90 converts that to the game's yaw,
					// where 0 faces +Z: a player straight along +Z gives atan2(1,0) = 90 degrees,
					// so yaw 0.
					float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90.0F;
					float pitch = (float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI)));
					entity.setYRot(yaw);
					entity.setXRot(pitch);
					entity.setYHeadRot(yaw);
					if (world.getBlockState(entity.blockPosition().above(2)).isSolid()) {
						entity.refreshDimensions();
					}
					// A fresh entity starts with 800 ticks of aggro; while that value is above
					// zero it moves only when unwatched, at 0.22, and at zero it chases at 0.35
					// regardless.
					double aggroTimer = nbt.getDouble("the_man_aggro_timer").orElse(800.0);
					double freezeTimer = nbt.getDouble("freeze_timer").orElse(0.0);
					boolean yaFueAvistado = nbt.getBoolean("has_been_seen").orElse(false);
					boolean estaHablando = nbt.getBoolean("is_talking").orElse(false);
					Vec3 playerLook = player.getViewVector(1.0F).normalize();
					Vec3 toEntity = new Vec3(-dx, -dy, -dz).normalize();
					double dotProduct = playerLook.dot(toEntity);
					// A dot product above 0.45 means the entity is within about 63 degrees of
					// where the player is looking.
					boolean loEstaMirando = dotProduct > 0.45;
					if (!loEstaMirando && Math.abs(heightDiff) > 3.0) {
						if (freezeTimer <= 0) {
							float angle = player.getYRot() + 180.0F;
							// Adding 6 times sin and cos of -(yaw+180) puts it 6 blocks behind the
							// player: at yaw 0 (facing +Z) this gives tpX = x and tpZ = z - 6.
							double tpX = player.getX() + (6.0 * Math.sin(Math.toRadians(-angle)));
							double tpZ = player.getZ() + (6.0 * Math.cos(Math.toRadians(-angle)));
							entity.teleportTo(tpX, player.getY(), tpZ);
							serverWorld.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 0.4F, 0.1F);
						}
					}
					if (freezeTimer > 0) {
						nbt.putDouble("freeze_timer", freezeTimer - 1.0);
						entity.setDeltaMovement(0, entity.getDeltaMovement().y, 0);
						if (freezeTimer == 1.0 && estaHablando) {
							serverWorld.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, SoundSource.HOSTILE, 1.0F, 0.5F);
							nbt.putBoolean("is_talking", false);
						}
					} else {
						double speed = 0.0;
						if (aggroTimer > 0.0) {
							aggroTimer -= 1.0;
							nbt.putDouble("the_man_aggro_timer", aggroTimer);
							if (!loEstaMirando) {
								speed = 0.22;
							} else {
								if (!yaFueAvistado) {
									nbt.putBoolean("has_been_seen", true);
									// Only the first sighting freezes it for 100 ticks; later
									// sightings during aggro just leave speed at 0.
									nbt.putDouble("freeze_timer", 100.0);
								}
							}
						} else {
							speed = 0.35;
						}
						if (speed > 0) {
							Vec3 moveDir = new Vec3(dx, 0, dz).normalize().scale(speed);
							entity.setDeltaMovement(moveDir.x, entity.getDeltaMovement().y, moveDir.z);
							BlockPos belowPos = entity.blockPosition().below();
							if (world.getBlockState(belowPos).isAir()) {
								world.setBlockAndUpdate(belowPos, Blocks.COBBLED_DEEPSLATE.defaultBlockState());
								serverWorld.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.DEEPSLATE_PLACE, SoundSource.BLOCKS, 0.5F, 0.5F);
							}
							// Breaks without drops the 27 blocks from feet level up two in a 3x3
							// column; a negative destroy speed marks unbreakable blocks, which are
							// skipped.
							for (int x = -1; x <= 1; x++) {
								for (int y = 0; y <= 2; y++) {
									for (int z = -1; z <= 1; z++) {
										BlockPos targetBlock = entity.blockPosition().offset(x, y, z);
										if (!targetBlock.equals(belowPos)) {
											BlockState state = world.getBlockState(targetBlock);
											if (!state.isAir() && state.getDestroySpeed(world, targetBlock) >= 0) {
												world.destroyBlock(targetBlock, false);
											}
										}
									}
								}
							}
						}
					}
					if (yaFueAvistado && !estaHablando && freezeTimer <= 0 && aggroTimer > 0) {
						// At 0.001 per eligible call this averages one speech per 1000 calls; the
						// 100-tick freeze and is_talking let the freeze branch end it with a
						// sound.
						if (Math.random() < 0.001) {
							nbt.putBoolean("is_talking", true);
							nbt.putDouble("freeze_timer", 100.0);
							player.displayClientMessage(Component.literal("§kESTOY EN TODAS PARTES"), false);
						}
					}
					if (yaFueAvistado && distancia < 20.0) {
						player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false));
						if (distancia < 8.0) {
							player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0, false, false));
						}
					}
					if (distancia < 1.8) {
						// The cast needs the entity to be a LivingEntity. knockback takes the
						// reverse of the given direction, so the player is pushed away from the
						// entity; the timers are then overwritten to 80 frozen ticks and 500 ticks
						// of aggro.
						player.hurt(world.damageSources().mobAttack((LivingEntity) entity), 12.0F);
						player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
						double kbStrength = 2.0;
						player.knockback(kbStrength, -dx, -dz);
						serverWorld.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.HOSTILE, 1.2F, 0.1F);
						nbt.putDouble("the_man_aggro_timer", 500.0);
						nbt.putDouble("freeze_timer", 80.0);
						nbt.putBoolean("is_talking", false);
					}
				}
			}
		}
	}
}
