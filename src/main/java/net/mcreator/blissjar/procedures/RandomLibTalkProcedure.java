package net.mcreator.blissjar.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class RandomLibTalkProcedure {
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
