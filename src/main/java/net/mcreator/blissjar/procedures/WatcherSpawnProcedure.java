/*
 * Runs after every player tick on the server and, in the Overworld only, sometimes spawns a
 * Watcher behind the player. A per-player countdown in persistent NBT gates the attempts. While it
 * is above zero, it drops by one each tick. At zero, each tick has a 1% chance to try a spawn, and
 * a successful spawn resets the countdown to 2400. The public single-argument execute runs the
 * same logic without an event.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class WatcherSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive() && entity instanceof Player _player && _player.level() instanceof ServerLevel _level) {
			String dimensionId = _level.dimension().location().toString();

			// SOLO en Overworld
			if (dimensionId.equals("minecraft:overworld")) {
				double currentTimer = _player.getPersistentData().getDouble("watcher_spawn_timer").orElse(0.0);

				if (currentTimer <= 0) {
					// Probabilidad: 1% por tick
					if (Math.random() < 0.01) {
						float yaw = _player.getYRot();
						// The spawn point is 18 to 25 blocks away, behind the player, with up to
						// 15 degrees of random spread either side.
						double dist = 18 + Math.random() * 7;
						double angle = Math.toRadians(yaw + 180 + (Math.random() * 30 - 15));
						// Negating the sine matches Minecraft yaw. For example, yaw 0 faces +Z and
						// gives an angle of 180 degrees, which puts the point dist blocks toward
						// -Z, directly behind.
						double sx = _player.getX() + Math.sin(angle) * -dist;
						double sz = _player.getZ() + Math.cos(angle) * dist;

						BlockPos target = null;
						// Scans nine heights, from four below to four above the player. It takes
						// the lowest spot with a non-air block beneath and two empty blocks for
						// the body.
						for (int yOff = -4; yOff <= 4; yOff++) {
							BlockPos pos = BlockPos.containing(sx, _player.getY() + yOff, sz);
							if (!_level.getBlockState(pos.below()).isAir() && _level.isEmptyBlock(pos) && _level.isEmptyBlock(pos.above())) {
								target = pos;
								break;
							}
						}

						// If no spot is found or the spawn fails, the timer stays at zero, so
						// another attempt can follow on the next tick.
						if (target != null) {
							// Intentamos spawnear al Watcher
							Entity e = BlissjarModEntities.WATCHER.get().spawn(_level, target, EntitySpawnReason.NATURAL);

							if (e != null) {
								_level.playSound(null, target, SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 0.5f, 0.5f);
								_player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false));
								// Fijamos el siguiente evento 2 minutos después (2400 ticks)
								_player.getPersistentData().putDouble("watcher_spawn_timer", 2400);
								return;
							}
						}
					}
				} else {
					_player.getPersistentData().putDouble("watcher_spawn_timer", currentTimer - 1);
				}
			}
		}
	}
}
