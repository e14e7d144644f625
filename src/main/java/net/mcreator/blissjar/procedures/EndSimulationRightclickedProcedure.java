/*
 * Marks a living server player with the persistent "has_ended_simulation" flag, which the
 * unblessing spawn timer waits for, and sends them to the centre of the overworld's shared spawn
 * block with a beacon sound. It then takes one item from the main hand unless the player is in
 * creative mode.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EndSimulationRightclickedProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;

        if (entity.isAlive() && entity instanceof ServerPlayer player) {
            MinecraftServer server = player.getServer();
            if (server != null) {
                ServerLevel overworld = server.getLevel(Level.OVERWORLD);

                if (overworld != null) {
                    // The flag is only set when the overworld exists, and nothing in this method
                    // clears it.
                    player.getPersistentData().putBoolean("has_ended_simulation", true);
                    // Adding 0.5 to X and Z centres the player on the spawn block instead of its
                    // corner.
                    BlockPos worldSpawn = overworld.getSharedSpawnPos();
                    player.teleportTo(
                        overworld,
                        worldSpawn.getX() + 0.5,
                        worldSpawn.getY(),
                        worldSpawn.getZ() + 0.5,
                        java.util.Collections.emptySet(),
                        player.getYRot(),
                        player.getXRot(),
                        false
                    );
                    overworld.playSound(null, worldSpawn.getX(), worldSpawn.getY(), worldSpawn.getZ(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            }

            // instabuild is the creative-mode ability. This runs even when the server or overworld
            // was missing, so the item is used up without a teleport.
            if (!player.getAbilities().instabuild) {
                player.getMainHandItem().shrink(1);
            }
        }
    }
}
