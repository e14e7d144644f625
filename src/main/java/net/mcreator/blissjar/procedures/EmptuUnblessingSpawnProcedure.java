/*
 * After a player's persistent "has_ended_simulation" flag is set, counts that player's ticks and,
 * from tick 1200 on, makes a spawn attempt every 160 ticks. An attempt only goes on if no
 * EMPTY_UNBLESSING exists anywhere in the player's level and a 1-in-150 roll passes. It then picks
 * a point 30 blocks away at a random angle and scans down for ground. A successful spawn resets
 * the timer to 0, so the 1200-tick wait starts over.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class EmptuUnblessingSpawnProcedure {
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
			String timerTag = "unblessing_spawn_timer";
			CompoundTag nbt = player.getPersistentData();

			// A missing flag reads as false, so players who never set it get no timer at all.
			boolean hasEnded = nbt.contains("has_ended_simulation") ? nbt.getBoolean("has_ended_simulation").get() : false;

			if (hasEnded) {
				// Stored as a double, but since it only grows by exactly 1 the modulo test below
				// hits exact values. Example: attempts happen at 1200, 1360, 1520.
				double currentTicks = nbt.contains(timerTag) ? nbt.getDouble(timerTag).get() : 0.0D;
				currentTicks += 1.0D;
				nbt.putDouble(timerTag, currentTicks);

				//Lógica de Spawn
				if (currentTicks >= 1200.0D && (currentTicks - 1200.0D) % 160.0D == 0.0D) {

					if (player.level() instanceof ServerLevel serverLevel) {
						boolean yaExiste = false;
						// Scans every entity in this level, not only those near the player.
						for (Entity e : serverLevel.getAllEntities()) {
							if (e.getType() == BlissjarModEntities.EMPTY_UNBLESSING.get()) {
								yaExiste = true;
								break;
							}
						}
						if (!yaExiste) {
							// Probabilidad
							if (Math.random() < 0.0066666666666666666D) {
								double distance = 30.0D;
								double angle = Math.random() * Math.PI * 2.0D;
								double spawnX = player.getX() + (Math.cos(angle) * distance);
								double spawnZ = player.getZ() + (Math.sin(angle) * distance);

								BlockPos basePos = BlockPos.containing(spawnX, player.getY(), spawnZ);
								BlockPos finalPos = null;

								//Raycast hacia abajo
								for (int offset = 0; offset <= 10; offset++) {
									BlockPos checkDown = basePos.below(offset);

									if (serverLevel.getBlockState(checkDown).isRedstoneConductor(serverLevel, checkDown)
											&& serverLevel.isEmptyBlock(checkDown.above())) {
										finalPos = checkDown.above();
										break;
									}
								}

								// When no ground is found the timer is not reset, so the next
								// attempt comes 160 ticks later.
								if (finalPos != null) {
									BlissjarModEntities.EMPTY_UNBLESSING.get().spawn(serverLevel, finalPos,
											net.minecraft.world.entity.EntitySpawnReason.EVENT);
									nbt.putDouble(timerTag, 0.0D);
								}

								return;
							}
						}
					}
				}
			}
		}
	}
}
