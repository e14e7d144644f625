/*
 * Spawns the jellyfish entity 45 blocks from a player after the world's day time reaches 48000,
 * while no jellyfish exists in that level. A per-player counter in persistent data advances each
 * server tick and resets every 160 ticks, and each reset rolls a 1-in-147 chance to spawn.
 */
package net.mcreator.blissjar.procedures;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class JellyfishSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive() || !(entity instanceof Player player))
			return;

		Level genericLevel = player.level();
		// Client ticks stop here, so the counter and the spawn are handled only on the server.
		if (!(genericLevel instanceof ServerLevel serverLevel))
			return;

		CompoundTag nbt = player.getPersistentData();

		// 1. Verificar 2 días jugados (48,000 ticks)
		long totalTime = serverLevel.dayTime();
		// A day is 24000 ticks, so 48000 marks the start of the third day.
		boolean pasaronDosDias = totalTime >= 48000L;

		if (pasaronDosDias) {
			// 2. Verificar que no exista ya
			boolean yaExiste = !serverLevel.getEntities(BlissjarModEntities.JELLYFISH.get(),
					e -> true).isEmpty();

			// The check covers the whole level, so one live jellyfish blocks spawning for every
			// player there and freezes each player's counter.
			if (!yaExiste) {
				// 3. Lógica de temporizador
				double timer = nbt.contains("jellyfish_spawn_timer") ? nbt.getDouble("jellyfish_spawn_timer").orElse(0.0) : 0.0;
				// A missing value starts the counter from 0.
				timer += 1.0;
				nbt.putDouble("jellyfish_spawn_timer", timer);

				// Chequeo cada 160 cuentas
				if (timer >= 160.0) {
					// The counter resets before the roll, so each 160-tick window gets one chance.
					// The expected wait is 160 × 147 = 23520 ticks, about 19.6 minutes.
					nbt.putDouble("jellyfish_spawn_timer", 0.0);

					// 4. Probabilidad 1/147 por chequeo
					if (Math.random() < (1.0 / 147.0)) {
						double angle = Math.random() * Math.PI * 2;
						double spawnX = player.getX() + Math.cos(angle) * 45.0;
						double spawnZ = player.getZ() + Math.sin(angle) * 45.0;

						// The height ignores leaves, so in a forest the spawn lands under the
						// canopy rather than on top of it.
						int spawnY = serverLevel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(spawnX), Mth.floor(spawnZ));

						BlockPos spawnPos = BlockPos.containing(spawnX, spawnY, spawnZ);

						Entity jelly = BlissjarModEntities.JELLYFISH.get().spawn(serverLevel, spawnPos, EntitySpawnReason.EVENT);

						// The growl plays only when spawn actually returned an entity.
						if (jelly != null) {
							// Sonido específico cuando realmente la spawnea
							serverLevel.playSound(null, spawnPos, SoundEvents.ENDER_DRAGON_GROWL, SoundSource.HOSTILE, 1.2f, 0.5f);
						}
					}
				}
			}
		}
	}
}
