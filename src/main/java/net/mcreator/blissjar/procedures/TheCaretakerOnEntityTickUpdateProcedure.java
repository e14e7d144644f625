/*
 * Runs one server tick of a pathfinding mob as a five-phase state machine aimed at the nearest
 * player within 64 blocks. It stores the phase, a search timer, a scream flag and the last placed
 * glass position in its persistent data. It follows the player, hems them in with white stained
 * glass, chases faster when they leave, and after a long search breaks through blocks; catching
 * the player returns it to the glass phase. A phase written in one tick is read at the start of
 * the next, so each phase's body and message begin one tick after the switch.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

public class TheCaretakerOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (!entity.level().isClientSide() && entity instanceof PathfinderMob _mob) {
				double searchDistance = 64.0;
				Player _player = _mob.level().getNearestPlayer(_mob, searchDistance);
				CompoundTag data = _mob.getPersistentData();
				int fase = (int) (double) data.getDouble("fase_curator").orElse(0.0);
				// The -1 default differs from the starting phase 0, so the first tick records
				// phase 0 without a message; phases 0 and 3 have no text.
				int lastFase = (int) (double) data.getDouble("last_fase_sent").orElse(-1.0);
				double searchTimer = data.getDouble("search_timer").orElse(0.0);
				boolean gritoDado = data.getBoolean("grito_dado").orElse(false);
				if (_player != null) {
					double distancia = _mob.distanceTo(_player);
					_mob.getLookControl().setLookAt(_player, 100, 100);
					// Mensaje al jugador cuando cambia la fase
					if (fase != lastFase) {
						if (fase == 1) {
							_player.displayClientMessage(Component.literal(("\u00A76[The Caretaker]: You look weary. Let me tidy things up.")), false);
						}
						if (fase == 2) {
							_player.displayClientMessage(Component.literal(("\u00A76[The Caretaker]: That was quite rude. I must insist you stay.")), false);
						}
						if (fase == 4) {
							_player.displayClientMessage(Component.literal(("\u00A74[The Caretaker]: \u00A7kI AM HERE.")), false);
						}
						data.putDouble("last_fase_sent", fase);
					}
					// El temporizador de búsqueda sube si el jugador está lejos y baja si está cerca
					if (distancia > 12.0) {
						// Far away, the timer grows by a fifth of the distance each tick: at 20
						// blocks it adds 4 and passes 120 after 31 ticks. Nearby it drops by 15
						// with a floor of 0, except in phase 4, where it holds.
						searchTimer += distancia / 5.0;
						data.putDouble("search_timer", searchTimer);
					} else if (fase != 4) {
						data.putDouble("search_timer", Math.max(0, searchTimer - 15.0));
					}
					// Fase 0: se acerca al jugador y pasa a la fase 1
					if (fase == 0) {
						_mob.getNavigation().moveTo(_player, 0.4);
						if (distancia < 3.5) {
							data.putDouble("fase_curator", 1.0);
						}
					}
					// Fase 1: pone vidrio junto al jugador
					else if (fase == 1) {
						_mob.getNavigation().moveTo(_player, 0.25);
						_player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 0, false, false));
						if (_mob.tickCount % 80 == 0) {
							// The (int) cast truncates toward zero, so Math.random() * 3 - 1 in
							// [-1, 2) gives an offset of 0 two thirds of the time and 1 otherwise.
							BlockPos p = _player.blockPosition().offset((int) (Math.random() * 3 - 1), 0, (int) (Math.random() * 3 - 1));
							if (_mob.level().isEmptyBlock(p)) {
								_mob.level().setBlockAndUpdate(p, Blocks.WHITE_STAINED_GLASS.defaultBlockState());
								data.putDouble("last_glass_x", p.getX());
								data.putDouble("last_glass_y", p.getY());
								data.putDouble("last_glass_z", p.getZ());
							}
						}
						// Si el último vidrio fue roto, pasa a la fase 2
						BlockPos lastP = new BlockPos((int) (double) data.getDouble("last_glass_x").orElse(0.0), (int) (double) data.getDouble("last_glass_y").orElse(0.0), (int) (double) data.getDouble("last_glass_z").orElse(0.0));
						// Before any glass is stored the keys default to 0, giving BlockPos.ZERO,
						// which this test skips.
						if (!lastP.equals(BlockPos.ZERO) && _mob.level().isEmptyBlock(lastP)) {
							data.putDouble("fase_curator", 2.0);
							_mob.level().playSound(null, _mob.getX(), _mob.getY(), _mob.getZ(), SoundEvents.ANVIL_LAND, SoundSource.HOSTILE, 0.5F, 0.5F);
							data.putDouble("last_glass_x", 0.0);
						}
						// Si el jugador se aleja, pasa a la fase 3
						if (distancia > 6.0) {
							// Checked after the glass test, so when both apply in one tick the
							// later write, phase 3, wins.
							data.putDouble("fase_curator", 3.0);
						}
					}
					// Fase 2: se detiene y encierra al jugador en vidrio
					else if (fase == 2) {
						_mob.getNavigation().stop();
						_player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 4, false, false));
						_player.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 60, 0, false, false));
						if (_mob.tickCount % 60 == 0) {
							BlockPos center = _player.blockPosition();
							// Covers the eight columns around the player, two blocks tall,
							// skipping the player's own column: up to 16 glass blocks every 60
							// ticks.
							for (int x = -1; x <= 1; x++) {
								for (int z = -1; z <= 1; z++) {
									for (int y = 0; y <= 1; y++) {
										if (x == 0 && z == 0) {
											continue;
										}
										BlockPos p = center.offset(x, y, z);
										if (_mob.level().isEmptyBlock(p)) {
											_mob.level().setBlockAndUpdate(p, Blocks.WHITE_STAINED_GLASS.defaultBlockState());
										}
									}
								}
							}
						}
						if (distancia > 5.0) {
							data.putDouble("fase_curator", 3.0);
						}
					}
					// Fase 3: persecución rápida
					else if (fase == 3) {
						_mob.getNavigation().moveTo(_player, 0.85);
						if (distancia < 2.2) {
							data.putDouble("fase_curator", 2.0);
						}
						// Reads the local timer, which includes this tick's increase but not a
						// near-range decrease; being last, it overrides a switch to phase 2 made
						// in the same tick.
						if (searchTimer > 120.0) {
							data.putDouble("fase_curator", 4.0);
						}
					}
					// Fase 4: persigue al jugador rompiendo los bloques de su camino
					else if (fase == 4) {
						_mob.getNavigation().moveTo(_player, 1.3);
						if (_mob.tickCount % 20 == 0) {
							for (int xOff = -1; xOff <= 1; xOff++) {
								for (int yOff = 0; yOff <= 2; yOff++) {
									for (int zOff = -1; zOff <= 1; zOff++) {
										// Targets a 3 by 3 by 3 cube centred 1.5 blocks ahead
										// along the horizontal part of the look direction, from
										// the mob's feet upward; unbreakable blocks are skipped
										// and nothing drops.
										BlockPos tp = BlockPos.containing(_mob.getX() + _mob.getLookAngle().x * 1.5 + xOff, _mob.getY() + yOff, _mob.getZ() + _mob.getLookAngle().z * 1.5 + zOff);
										if (!_mob.level().isEmptyBlock(tp) && _mob.level().getBlockState(tp).getDestroySpeed(_mob.level(), tp) >= 0) {
											_mob.level().destroyBlock(tp, false);
											_mob.level().playSound(null, tp, SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, SoundSource.HOSTILE, 0.5F, 0.5F);
										}
									}
								}
							}
						}
						// The flag limits the scream to once per stay in phase 4; catching the
						// player clears it.
						if (!gritoDado) {
							_mob.level().playSound(null, _mob.getX(), _mob.getY(), _mob.getZ(), SoundEvents.ENDERMAN_STARE, SoundSource.HOSTILE, 2.0F, 0.1F);
							data.putBoolean("grito_dado", true);
						}
						if (distancia < 2.5) {
							data.putDouble("fase_curator", 2.0);
							data.putDouble("search_timer", 0.0);
							data.putBoolean("grito_dado", false);
							_player.displayClientMessage(Component.literal(("\u00A76[The Caretaker]: \u00A7lSafe at last.")), false);
						}
					}
				}
			}
		}
	}
}
