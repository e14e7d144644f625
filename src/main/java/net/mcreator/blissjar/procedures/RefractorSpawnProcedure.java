/*
 * On every player tick, each living player has a 0.1% chance to spawn a refractor 15 blocks behind
 * their view direction. The spot must be glass with two empty blocks above it. A successful spawn
 * plays a deep glass-break sound, and a player also sees a line on the action bar.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.RefractorEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RefractorSpawnProcedure {
   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      execute(event, event.getEntity());
   }

   public static void execute(Entity entity) {
      execute(null, entity);
   }

   private static void execute(@Nullable Event event, Entity entity) {
      if (entity != null) {
         if (entity.isAlive()) {
            double probabilidad = 0.001;
            if (Math.random() < probabilidad) {
               // The reversed look vector includes pitch, so the horizontal distance is 15 times
               // the cosine of the pitch. For example, it is 7.5 at pitch 60 and 0 at pitch 90.
               Vec3 detras = entity.getLookAngle().reverse().scale(15.0);
               BlockPos spawnPos = BlockPos.containing(entity.getX() + detras.x, entity.getY(), entity.getZ() + detras.z);
               // The spawn keeps the player's feet height, so the glass floor must be one block
               // below that level. The server-level test comes last, so the block checks run on
               // either side first.
               if (entity.level().getBlockState(spawnPos.below()).is(Blocks.GLASS)
                  && entity.level().isEmptyBlock(spawnPos)
                  && entity.level().isEmptyBlock(spawnPos.above())
                  && entity.level() instanceof ServerLevel level) {
                  Entity entityToSpawn = new RefractorEntity(BlissjarModEntities.REFRACTOR.get(), level);
                  // The refractor is centred horizontally in the chosen block.
                  entityToSpawn.setPos(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
                  level.addFreshEntity(entityToSpawn);
                  level.playSound(null, spawnPos, SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 1.0F, 0.1F);
                  if (entity instanceof Player p) {
                     // Passing true sends the text to the action bar instead of chat.
                     p.displayClientMessage(Component.literal("§7I am your reflection."), true);
                  }
               }
            }
         }
      }
   }
}
