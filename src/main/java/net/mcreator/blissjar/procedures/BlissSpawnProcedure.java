/*
 * This counts player ticks in the player's persistent data. Every 140 ticks it rolls a 1-in-100
 * chance to spawn either a Bliss or a Fake Bliss 15 to 25 blocks away. The spawn happens only in
 * dimensions whose ID contains none of "overworld", "nether" or "end", and only while neither type
 * exists anywhere in the level. Both the tick handler and the public execute feed the private
 * execute, so they share one timer. The event argument is passed along but never read.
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
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BlissSpawnProcedure {
    // Se ejecuta en cada tick del jugador
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }

    /**
     * Calling this also advances the player's shared timer, the same way a real tick does.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) return;
        if (!(entity instanceof Player player) || !entity.isAlive()) return;

        String timerTag = "bliss_spawn_timer";
        CompoundTag nbt = player.getPersistentData();

        // A missing tag reads as 0, so the first tick stores 1.
        double currentTicks = nbt.getDouble(timerTag).orElse(0.0);
        currentTicks += 1;
        nbt.putDouble(timerTag, currentTicks);

        // Evaluamos cada 7 segundos (140 ticks)
        if (currentTicks >= 140) {
            // The timer is reset before the roll, so a failed roll or any early return below waits
            // another full 140 ticks.
            nbt.putDouble(timerTag, 0.0);

            // Probabilidad: 1 de cada 100 intentos
            int roll = (int)(Math.random() * 100) + 1;
            int target = 1;

            if (roll == target) {
                Level level = player.level();
                if (level instanceof ServerLevel serverLevel) {
                    
                    // Obtenemos el ID de la dimensión actual
                    String dimId = serverLevel.dimension().location().toString();

                    // Si la dimensión contiene overworld, nether o end, CANCELAMOS el spawn.
                    // Solo permitimos el spawn en mundos personalizados (blissjar, etc.)
                    if (dimId.contains("overworld") || dimId.contains("nether") || dimId.contains("end")) {
                        // This is a substring test, so any dimension ID containing "end" anywhere,
                        // such as one ending in "legend", is also skipped.
                        return;
                    }

                    // This type-based lookup scans all loaded entities of the level, not a radius
                    // around the player.
                    boolean blissExiste = !serverLevel.getEntities(BlissjarModEntities.BLISS.get(), e -> true).isEmpty();

                    boolean fakeBlissExiste = !serverLevel.getEntities(BlissjarModEntities.FAKE_BLISS.get(), e -> true).isEmpty();

                    // Si ninguno de los dos existe, permitir el spawn de uno nuevo
                    if (!blissExiste && !fakeBlissExiste) {
                        
                        // 3. SPAWN
                        double distance = 15 + (Math.random() * 10);
                        // The distance is 15 to 25 blocks in any direction. For example, angle 0
                        // with distance 20 puts the spawn 20 blocks along +X with Z unchanged.
                        double angle = Math.random() * Math.PI * 2;

                        double spawnX = player.getX() + Math.cos(angle) * distance;
                        double spawnZ = player.getZ() + Math.sin(angle) * distance;
                        BlockPos finalPos = null;

                        // Buscamos suelo sólido y aire para la entidad
                        for (int yOffset = -10; yOffset <= 10; yOffset++) {
                            // containing floors the coordinates to a block position.
                            BlockPos checkPos = BlockPos.containing(spawnX, player.getY() + yOffset, spawnZ);
                            // A spot needs a non-air block beneath it and two empty blocks of
                            // headroom. Heights are tried from -10 up to +10, so the lowest
                            // fitting spot wins.
                            if (!serverLevel.getBlockState(checkPos.below()).isAir() && serverLevel.isEmptyBlock(checkPos) && serverLevel.isEmptyBlock(checkPos.above())) {
                                finalPos = checkPos;
                                break;
                            }
                        }

                        // If none of the 21 heights fit, nothing spawns until the next successful
                        // roll.
                        if (finalPos != null) {
                            // Decidimos cuál entidad spawnear al azar
                            net.minecraft.world.entity.EntityType<?> entityToSpawn;
                            // Each of the two types has an even chance.
                            if (Math.random() < 0.5) {
                                entityToSpawn = BlissjarModEntities.BLISS.get();
                            } else {
                                entityToSpawn = BlissjarModEntities.FAKE_BLISS.get();
                            }

                            entityToSpawn.spawn(serverLevel, finalPos, EntitySpawnReason.EVENT);

                            System.out.println("UDMADR: Una entidad ha aparecido acechando...");
                        }
                    }
                }
            }
        }
    }
}
