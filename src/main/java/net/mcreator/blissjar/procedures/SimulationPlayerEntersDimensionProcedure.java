/*
 * On every player post-tick, counts the ticks a living player spends in the blissjar:simulation
 * dimension, keeping the count in the player's persistent data. On the 95th counted tick it
 * announces and spawns a TO_THE_POINT entity beside the player. The counter stops at 100 and
 * nothing in this file resets it, so the spawn happens once while that stored value stays at or
 * above 95.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SimulationPlayerEntersDimensionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same check with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (entity instanceof Player _player) {
				CompoundTag nbt = _player.getPersistentData();
				if ((_player.level().dimension().location().toString()).equals("blissjar:simulation")) {
					double spawnTimer = nbt.contains("tothepoint_spawn_timer") ? nbt.getDouble("tothepoint_spawn_timer").get() : 0.0;
					if (spawnTimer < 100.0) {
						spawnTimer += 1.0;
						nbt.putDouble("tothepoint_spawn_timer", spawnTimer);
						// The counter rises by exactly 1.0 per tick from 0, so this exact match is
						// hit on a single tick; the ServerLevel test limits the broadcast and
						// spawn to the server side.
						if (spawnTimer == 95.0 && _player.level() instanceof ServerLevel _level) {
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("\u00A7eToThePoint joined the game")), false);
							BlockPos spawnPos = BlockPos.containing(_player.getX() + 3.0, _player.getY(), _player.getZ() + 3.0);
							BlissjarModEntities.TO_THE_POINT.get().spawn(_level, spawnPos, EntitySpawnReason.EVENT);
							_player.displayClientMessage(Component.literal(("<ToThePoint> Hello!")), false);
						}
					}
				}
			}
		}
	}
}
