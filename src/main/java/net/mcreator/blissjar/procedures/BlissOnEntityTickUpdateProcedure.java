package net.mcreator.blissjar.procedures;

import java.util.Collections;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Watches the nearest player from outside the three vanilla dimensions and sends them to the
 * Overworld on contact, then removes itself.
 */
public class BlissOnEntityTickUpdateProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Only mobs take part, because look control needs Mob.
        if (!(entity instanceof Mob mob) || !entity.isAlive()) return;
        Level level = mob.level();
        String dimId = level.dimension().location().toString();

        // 1. Solo actúa fuera de las dimensiones vanilla
        boolean limbo = !dimId.equals("minecraft:overworld") && !dimId.equals("minecraft:the_nether") && !dimId.equals("minecraft:the_end");

        // 2. Mirada atenta
        Player player = level.getNearestPlayer(mob, 64.0);
        // Inside the Overworld, the Nether or the End, the mob does nothing at all, not even look
        // at the player.
        if (player != null && limbo) {
            // The 30/30 values cap how fast the head turns toward the player each tick.
            mob.getLookControl().setLookAt(player, 30.0F, 30.0F);

            // 3. Si está muy cerca, el servidor manda al jugador a la Overworld
            if (mob.distanceToSqr(player) < 1.5) {
                // distanceToSqr is squared: 1.5 means about 1.22 blocks of real distance.
                if (level instanceof ServerLevel sLevel) {
                    // Buscamos la dimensión Overworld (Mundo Normal)
                    ServerLevel overworld = sLevel.getServer().getLevel(Level.OVERWORLD);

                    // Position and facing are kept. Only the dimension changes.
                    if (overworld != null) {
                        // Enviamos al JUGADOR a la realidad normal
                        player.teleportTo(
                                overworld,
                                player.getX(), player.getY(), player.getZ(),
                                Collections.emptySet(),
                                player.getYRot(), player.getXRot(),
                                true
                        );

                        // Efecto de teletransporte
                        overworld.playSound(null, player.getX(), player.getY(), player.getZ(),
                                net.minecraft.sounds.SoundEvents.PLAYER_TELEPORT, net.minecraft.sounds.SoundSource.PLAYERS,
                                1.0F, 0.8F);

                        // La entidad se destruye tras el "agarre"
                        if (!mob.level().isClientSide()) {
                            // The mob is discarded only when the Overworld was found and the
                            // teleport ran.
                            mob.discard();
                        }
                    }
                }
            }
        }
    }
}
