/*
 * On each player tick it advances a counter in the player's persistent data. Every 40 ticks it
 * resets the counter and rolls a 5% chance to spawn THE_MAN near the player in the
 * blissjar:brick_pillars dimension. The spawn happens only when none of the six listed entity
 * types exist anywhere in that level.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TheManSpawnProcedure {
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
		if (entity.isAlive() && entity instanceof Player player) {
			// The counter advances on whichever side fires the event; only a server level can pass
			// the spawn check below.
			String timerTag = "the_man_spawn_timer";
			CompoundTag nbt = player.getPersistentData();
			double currentTicks = nbt.getDouble(timerTag).orElse(0.0);
			currentTicks += 1.0;
			nbt.putDouble(timerTag, currentTicks);
			if (currentTicks >= 40.0) {
				nbt.putDouble(timerTag, 0.0);
				if (player.level() instanceof ServerLevel serverLevel) {
					// A 5% roll every 40 ticks averages one passing roll per 800 ticks per player
					// (40 / 0.05).
					if (Math.random() < 0.05) {
						if (serverLevel.dimension().location().toString().equals("blissjar:brick_pillars")) {
							boolean alguienExiste = !serverLevel.getEntities(BlissjarModEntities.THE_MAN.get(), (e) -> true).isEmpty() || !serverLevel.getEntities(BlissjarModEntities.UNBLESSEDJUMPSCARE.get(), (e) -> true).isEmpty() || !serverLevel.getEntities(BlissjarModEntities.UNBLESSED.get(), (e) -> true).isEmpty() || !serverLevel.getEntities(BlissjarModEntities.COW_DISGUISE.get(), (e) -> true).isEmpty() || !serverLevel.getEntities(BlissjarModEntities.EMPTY_UNBLESSING.get(), (e) -> true).isEmpty() || !serverLevel.getEntities(BlissjarModEntities.WATCHES_STALK.get(), (e) -> true).isEmpty();
							if (!alguienExiste) {
								// The spawn point is 12 to just under 22 blocks away at a random
								// horizontal angle, at the player's feet height: angle 0 and
								// distance 15 give x + 15 with z unchanged.
								double distance = 12.0 + (Math.random() * 10.0);
								double angle = Math.random() * Math.PI * 2.0;
								double spawnX = player.getX() + (Math.cos(angle) * distance);
								double spawnZ = player.getZ() + (Math.sin(angle) * distance);
								BlissjarModEntities.THE_MAN.get().spawn(serverLevel, BlockPos.containing(spawnX, player.getY(), spawnZ), EntitySpawnReason.EVENT);
							}
						}
					}
				}
			}
		}
	}
}
