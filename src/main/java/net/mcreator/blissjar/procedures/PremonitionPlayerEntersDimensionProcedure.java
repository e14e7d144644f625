/*
 * When a player enters blissjar:premonition, they are moved onto the first oak plank found near
 * their position, or to y 103.1 if no plank is found. A jigsaw structure is then placed at their
 * new x and z at y 102, and a low cave sound plays there. The teleport happens before the
 * placement, so the structure follows the landing spot. execute can also be called directly and
 * acts only on living server players.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class PremonitionPlayerEntersDimensionProcedure {
   @SubscribeEvent
   public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
      if (event.getTo().location().toString().equals("blissjar:premonition"))
         execute(event.getEntity());
   }

   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity instanceof ServerPlayer player) {
            ServerLevel level = player.level();
            double startX = player.getX();
            double targetY = 102.0;
            double startZ = player.getZ();
            BlockPos foundPos = null;

            // look for the first oak plank around the player to land on
            search:
            for (int x = -16; x <= 16; x++) {
               for (int y = 90; y <= 110; y++) {
                  for (int z = -16; z <= 16; z++) {
                     BlockPos checkPos = BlockPos.containing(startX + x, y, startZ + z);
                     if (level.getBlockState(checkPos).is(Blocks.OAK_PLANKS)) {
                        foundPos = checkPos;
                        break search;
                     }
                  }
               }
            }

            if (foundPos != null) {
               // The player is centred on the plank block with their feet 1.1 above its bottom,
               // just over its top face.
               player.teleportTo(foundPos.getX() + 0.5, foundPos.getY() + 1.1, foundPos.getZ() + 0.5);
            } else {
               player.teleportTo(startX, targetY + 1.1, startZ);
            }

            // The int cast truncates toward zero, so -3.7 becomes -3 while the block the player
            // stands in is -4.
            int finalX = (int)player.getX();
            int finalY = 102;
            int finalZ = (int)player.getZ();
            // The command uses template pool blissjar:premonition, target name blissjar:pr_door
            // and a maximum jigsaw depth of 20.
            String jigsawCommand = "place jigsaw blissjar:premonition blissjar:pr_door 20 " + finalX + " " + finalY + " " + finalZ;
            // The command runs from the player's command source raised to permission level 4, so
            // the player's own level does not limit it.
            level.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack().withPermission(4), jigsawCommand);
            level.playSound(null, finalX, finalY, finalZ, SoundEvents.AMBIENT_CAVE.value(), SoundSource.AMBIENT, 1.0F, 0.5F);
         }
      }
   }
}
