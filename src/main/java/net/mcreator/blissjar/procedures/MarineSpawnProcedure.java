/*
 * On every entity tick, living players on the server add one to a count kept in their persistent
 * data under marine_spawn_timer. When the count reaches 600 it resets to zero and, with a 15%
 * chance, a marine spawns four blocks behind the player. The public execute(entity) runs the same
 * path through the private form with a null event, which the body never reads.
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class MarineSpawnProcedure {
   @SubscribeEvent
   public static void onEntityTick(EntityTickEvent.Pre event) {
      execute(event, event.getEntity());
   }

   public static void execute(Entity entity) {
      execute(null, entity);
   }

   private static void execute(@Nullable Event event, Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
            CompoundTag nbt = player.getPersistentData();
            // A missing key reads as 0, so a player with no stored count starts from zero. The
            // count is a double and grows by one per call.
            double marineTimer = nbt.getDouble("marine_spawn_timer").orElse(0.0);
            marineTimer++;
            nbt.putDouble("marine_spawn_timer", marineTimer);
            // The count resets before the roll, so each 600-tick window gets exactly one 15%
            // chance, whether or not a marine appears.
            if (marineTimer >= 600.0) {
               nbt.putDouble("marine_spawn_timer", 0.0);
               if (Math.random() < 0.15) {
                  float yaw = player.getYRot();
                  double radian = Math.toRadians(yaw);
                  // At yaw 0, sin is 0 and cos is 1, so the point is (x, z - 4), opposite the +Z
                  // direction that yaw 0 faces. At yaw 90 it is (x + 4, z).
                  double spawnX = player.getX() + Math.sin(radian) * 4.0;
                  double spawnZ = player.getZ() - Math.cos(radian) * 4.0;
                  double spawnY = player.getY();
                  BlockPos posPies = BlockPos.containing(spawnX, spawnY, spawnZ);
                  BlockPos posCabeza = posPies.above();
                  // The exact spot is used only when both the foot block and the head block are
                  // air, which leaves room for a two-block-tall body.
                  if (serverLevel.getBlockState(posPies).isAir() && serverLevel.getBlockState(posCabeza).isAir()) {
                     BlissjarModEntities.MARINE.get().spawn(serverLevel, posPies, EntitySpawnReason.EVENT);
                  } else {
                     // Otherwise the spawn moves to the top motion-blocking surface of that
                     // column. It is used only within 2 blocks of the player's feet height;
                     // anything higher or lower is dropped rather than moved.
                     BlockPos safePos = serverLevel.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, posPies);
                     if (Math.abs(safePos.getY() - player.getY()) <= 2.0) {
                        BlissjarModEntities.MARINE.get().spawn(serverLevel, safePos, EntitySpawnReason.EVENT);
                     }
                  }
               }
            }
         }
      }
   }
}
