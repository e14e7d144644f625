package net.mcreator.blissjar.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.InvaderEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Per-player tick. Spawns an invader 12 to 17 blocks from a bed within 40 blocks, followed by an
 * 18000-tick cooldown.
 */
@EventBusSubscriber
public class InvaderSpawnProcedure {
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

		if (entity.isAlive() && entity instanceof ServerPlayer player) {
			ServerLevel level = player.level();

			// Solo en Overworld
			boolean isOverworld = level.dimension().location().toString().equals("minecraft:overworld");
			if (isOverworld) {

				// Si ya tienes un invader activo, no spawn masivo
				long invaderCount = level.getEntitiesOfClass(InvaderEntity.class, player.getBoundingBox().inflate(256.0)).size();
				if (invaderCount == 0) {

					// Buscar Cama
					Optional<BlockPos> bedPos = BlockPos.findClosestMatch(player.blockPosition(), 40, 40,
							(pos) -> level.getBlockState(pos).is(BlockTags.BEDS));

					if (bedPos.isPresent()) {
						BlockPos bed = bedPos.get();

						// Temporizador de enfriamiento tras el spawn
						double invaderTimer = 0;
						// A missing timer reads as 0, so the first check can spawn immediately.
						if (player.getPersistentData().getDouble("invader_spawn_timer").isPresent()) {
							invaderTimer = player.getPersistentData().getDouble("invader_spawn_timer").get();
						}

						if (invaderTimer <= 0) {
							// Probabilidad de chequeo (0.2% por tick)
							if (Math.random() < 0.002) {
								double angle = Math.random() * Math.PI * 2;
								// The int cast truncates toward zero, so the offset is a whole
								// number of blocks.
								double dist = 12.0 + Math.random() * 5.0; // Spawnea cerca de la cama

								// Calcular X, Z
								int finalX = bed.getX() + (int) (Math.cos(angle) * dist);
								int finalZ = bed.getZ() + (int) (Math.sin(angle) * dist);

								// --- VALIDACIÓN VERTICAL INTELIGENTE ---
								BlockPos finalSpawn = null;

								// Buscamos en un rango vertical de -3 a +3 bloques respecto a la altura de la
								// cama
								for (int yOffset = -3; yOffset <= 3; yOffset++) {
									// The lowest air block with a non-air block below it wins. If
									// none of the 7 levels qualifies, nothing spawns and no
									// cooldown starts.
									BlockPos checkPos = new BlockPos(finalX, bed.getY() + yOffset, finalZ);

									// Condición 1: El lugar donde quiere pararse debe ser AIRE (para no estar
									// incrustado)
									// Condición 2: Lo que está DEBAJO no debe ser aire (para no flotar)

									if (level.getBlockState(checkPos).isAir() && !level.getBlockState(checkPos.below()).isAir()) {
										finalSpawn = checkPos;
										break; // ¡Encontramos el hueco válido!
									}
								}

								if (finalSpawn != null) {
									// --- INVASIÓN ---
									BlissjarModEntities.INVADER.get().spawn(level, finalSpawn,
											EntitySpawnReason.EVENT);

									// The cooldown is set only after an actual spawn position was
									// found.
									level.playSound(null, finalSpawn, SoundEvents.WOODEN_TRAPDOOR_OPEN, SoundSource.HOSTILE, 1.0f, 0.5f);

									// Cooldown de 15 minutos hasta el próximo intento
									player.getPersistentData().putDouble("invader_spawn_timer", 18000.0);
								}
							}
						} else {
							// The timer counts down one per tick, but only while a bed is found
							// and no invader is near. 18000 ticks is 15 minutes at 20 ticks per
							// second.
							player.getPersistentData().putDouble("invader_spawn_timer", invaderTimer - 1.0);
						}
					}
				}
			}
		}
	}
}
