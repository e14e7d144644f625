/*
 * A living player on the server in blissjar:doors gets a 1% roll whenever their own tick count is
 * a multiple of 80. A successful roll gives a written book with a fixed title, author and single
 * page, plus one blood drop item. execute(entity) runs the same check with a null event, which the
 * body never reads.
 */
package net.mcreator.blissjar.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RandomtickbookProcedure {
   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      execute(event, event.getEntity());
   }

   public static void execute(Entity entity) {
      execute(null, entity);
   }

   private static void execute(@Nullable Event event, Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && !entity.level().isClientSide() && entity.level().dimension().location().toString().equals("blissjar:doors") && entity instanceof Player player) {
            // Both conditions must hold, so the gift comes with a 1% chance at each 80-tick mark,
            // about once in 8000 ticks on average.
            if (player.tickCount % 80 == 0 && Math.random() < 0.01) {
               ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
               // The book has generation 0 and is marked as resolved. passThrough gives its title
               // and page no separate filtered text.
               book.set(
                  DataComponents.WRITTEN_BOOK_CONTENT,
                  new WrittenBookContent(
                     Filterable.passThrough("???"),
                     "l0id",
                     0,
                     List.of(Filterable.passThrough(Component.literal("the exit is behind one of them. trust. we will go back home. i promise."))),
                     true
                  )
               );
               ItemStack bloodDrop = new ItemStack(BlissjarModItems.BLOOD_DROP.get());
               // The pickup sound plays only when the book fits. A book that does not fit is not
               // dropped, unlike the blood drop.
               if (player.getInventory().add(book)) {
                  player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.5F, 0.5F);
               }

               if (!player.getInventory().add(bloodDrop)) {
                  // The blood drop is dropped at the player with no random throw when the
                  // inventory has no room for it.
                  player.drop(bloodDrop, false);
               }
            }
         }
      }
   }
}
