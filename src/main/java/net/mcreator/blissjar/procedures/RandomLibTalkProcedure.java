/*
 * On every player tick, a living server player in blissjar:library has a 1 in 1200 chance per tick
 * of receiving a fixed grey system chat message.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RandomLibTalkProcedure {
   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      execute(event.getEntity());
   }

   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity instanceof ServerPlayer sp
            && sp.level().dimension().location().toString().equals("blissjar:library")
            && Math.random() < 0.0008333333333333334) {
            sp.sendSystemMessage(Component.literal("§7And now, all that follows is true, §f§k§fLoid"));
         }
      }
   }
}
