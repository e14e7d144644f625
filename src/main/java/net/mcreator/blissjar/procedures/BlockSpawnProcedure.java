/*
 * In any dimension whose ID starts with "blissjar:", each player first waits out a 600-tick
 * arrival delay. After that, every 40 ticks there is a 5% chance to spawn a Bliss Block 3.5 blocks
 * behind the player, provided none is within 32 blocks. Both counters live in the player's
 * persistent data. Leaving for another namespace deletes the delay tag, so re-entering restarts
 * the 600-tick wait, while the 40-tick timer keeps its count. Nothing happens on the client side.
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
public class BlockSpawnProcedure {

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
		if (!(entity instanceof Player player) || !entity.isAlive())
			return;

		CompoundTag nbt = player.getPersistentData();
		String timerTag = "bliss_block_spawn_timer";
		String delayTag = "bliss_block_arrival_delay";

		if (player.level() instanceof ServerLevel serverLevel) {

			String dimId = serverLevel.dimension().location().toString();

			
			if (dimId.startsWith("blissjar:")) {

				
				// The delay is created on the first tick spent in a blissjar dimension.
				if (!nbt.contains(delayTag)) {
					nbt.putDouble(delayTag, 600.0);
				}

				double arrivalDelay = nbt.getDouble(delayTag).orElse(0.0);

				// While the delay is positive, each tick decrements it and returns, so the 40-tick
				// timer does not advance. That makes 600 ticks of waiting.
				if (arrivalDelay > 0) {
					arrivalDelay -= 1;
					nbt.putDouble(delayTag, arrivalDelay);
					return;
				}

				double currentTicks = nbt.getDouble(timerTag).orElse(0.0);
				currentTicks += 1;
				nbt.putDouble(timerTag, currentTicks);

				if (currentTicks >= 40) {
					// The timer is reset before the 5% roll, so a failure waits another 40 ticks.
					nbt.putDouble(timerTag, 0.0);

					if (Math.random() < 0.05) {

						// The Bliss Block search covers the player's bounding box grown by 32
						// blocks on every side.
						boolean yaExiste = !serverLevel
								.getEntities(
										BlissjarModEntities.BLISS_BLOCK.get(),
										player.getBoundingBox().inflate(32.0), e -> true)
								.isEmpty();

						if (!yaExiste) {

							float yaw = player.getYRot();
							// Adding 180 to the yaw points away from the player's view. With yaw 0
							// (facing +Z), sin gives 0 and cos gives -1, so the spawn is x + 0 and
							// z - 3.5, directly behind the player.
							double angle = Math.toRadians(yaw + 180.0f);
							double offset = 3.5;
							double spawnX = player.getX() + (Math.sin(angle) * -offset);
							double spawnZ = player.getZ() + (Math.cos(angle) * offset);
							BlockPos spawnPos = null;

							// Seven heights are tried, from -3 up to +3. Each needs a non-air
							// floor and only one empty block, unlike the two required in
							// BlissSpawnProcedure.
							for (int yOffset = -3; yOffset <= 3; yOffset++) {
								BlockPos checkPos = BlockPos.containing(
										spawnX,
										player.getY() + yOffset,
										spawnZ);

								if (!serverLevel.getBlockState(checkPos.below()).isAir() &&
										serverLevel.isEmptyBlock(checkPos)) {
									spawnPos = checkPos;
									break;
								}
							}

							// If no height fits, this attempt is dropped.
							if (spawnPos != null) {
								BlissjarModEntities.BLISS_BLOCK.get().spawn(serverLevel, spawnPos, EntitySpawnReason.EVENT);
							}

						}
					}
				}

			}

			else {
				// Removing the tag here is what makes the arrival delay restart on the next visit.
				if (nbt.contains(delayTag)) {
					nbt.remove(delayTag);
				}
			}
		}
	}
}
