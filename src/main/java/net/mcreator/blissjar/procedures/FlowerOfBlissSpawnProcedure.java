/*
 * Tries to spawn a single FlowerOfBlissEntity in a player's level while it is raining and the day
 * time is in the first half of its cycle. The handler runs after every player's tick, so a level
 * with several players gets several independent tries in the same tick. Example: the game-time
 * gate passes every 100 ticks, then a 50% roll, then a random point in a 60 by 60 square around
 * each player is tested, and a flower goes on dirt or grass only if none exists in the level.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.FlowerOfBlissEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FlowerOfBlissSpawnProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity().level());
    }

    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    private static void execute(@Nullable Event event, LevelAccessor world) {
        // Client-side calls and non-server levels return immediately.
        if (world.isClientSide() || !(world instanceof ServerLevel level)) return;
        
        // intento de spawn cada 100 ticks con un 50% de probabilidad
        if (level.getGameTime() % 100 == 0 && Math.random() < 0.5) {
            for (net.minecraft.server.level.ServerPlayer player : level.players()) {
                // 1. Reglas: Solo si llueve y es de día (menos de tarde)
                long timeOfDay = level.getDayTime() % 24000;
                if (level.isRaining() && timeOfDay < 12000) {
                    
                    // Solo una flor a la vez en este nivel
                    if (!level.getEntities(BlissjarModEntities.FLOWER_OF_BLISS.get(), e -> true).isEmpty()) continue;

                    // 2. Buscar suelo válido en el radio de 30
                    double spawnX = player.getX() + (Math.random() - 0.5) * 60;
                    double spawnZ = player.getZ() + (Math.random() - 0.5) * 60;
                    
                    // The MOTION_BLOCKING height is the first free Y above the top blocking block,
                    // hence topY - 1 for the ground block; leaves or other blocking blocks on top
                    // make the ground test fail.
                    int topY = level.getHeight(Heightmap.Types.MOTION_BLOCKING, Mth.floor(spawnX), Mth.floor(spawnZ));
                    BlockPos pos = new BlockPos(Mth.floor(spawnX), topY - 1, Mth.floor(spawnZ));
                    BlockState state = level.getBlockState(pos);

                    // 3. Condición de tierra: Solo si es dirt o grass_block
                    if (state.is(BlockTags.DIRT) || state.is(Blocks.GRASS_BLOCK)) {
                        FlowerOfBlissEntity flower = new FlowerOfBlissEntity(BlissjarModEntities.FLOWER_OF_BLISS.get(), level);
                        // Placed at the exact random X and Z rather than the block centre,
                        // standing on top of the ground block.
                        flower.setPos(spawnX, topY, spawnZ);
                        level.addFreshEntity(flower);
                   }
                }
            }
        }
    }
}
