/*
 * On every player post-tick, counts ticks in the player's persistent data, and every 100th tick
 * rolls a 1% chance to move a server player from the overworld into the blissjar:simulation
 * dimension. Setting has_ended_simulation to true in that data stops the counting, and with it the
 * rolls. With one roll per 100 ticks, a move comes after 10,000 ticks on average.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SimulationRandomTPProcedure {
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
		if (entity.isAlive()) {
			if (entity instanceof Player _player) {
				CompoundTag nbt = _player.getPersistentData();
				boolean hasEnded = nbt.getBoolean("has_ended_simulation").orElse(false);
				if (!hasEnded) {
					String timerTag = "simulation_abduction_timer";
					double timer = nbt.getDouble(timerTag).orElse(0.0);
					timer += 1;
					nbt.putDouble(timerTag, timer);
					// The counter restarts at 0 whether or not the roll below succeeds, so a roll
					// happens at most once per 100 ticks, and only if the player is in the
					// overworld at that moment.
					if (timer >= 100) {
						nbt.putDouble(timerTag, 0);
						if (_player.level() instanceof ServerLevel _serverLevel) {
							if (_serverLevel.dimension() == Level.OVERWORLD) {
								if (Math.random() < 0.01) {
									ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:simulation"));
									if (_player instanceof ServerPlayer _sp) {
										MinecraftServer server = _sp.getServer();
										if (server != null) {
											ServerLevel destLevel = server.getLevel(destinationType);
											// Skips the move when the server has no level for that
											// key; otherwise x, y, z and rotation carry over, and
											// the empty set makes them absolute values.
											if (destLevel != null) {
												_sp.teleportTo(destLevel, _sp.getX(), _sp.getY(), _sp.getZ(), Collections.emptySet(), _sp.getYRot(), _sp.getXRot(), false);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
