/*
 * Turns server chat lines into orders for a nearby ToThePoint mob by writing flags into its
 * persistent data, which ToThePointOnEntityTickUpdateProcedure reads on each tick. onChat passes
 * the chat event and its sender to the private execute, which lowercases and trims the message and
 * then scans the living entities within 32 blocks for one whose type name contains "to_the_point".
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class TpoiTasksProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		// With no event the message stays empty, so this entry point returns after the null and
		// alive checks without doing anything.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive()) {
			return;
		}

		String message = "";
		if (event instanceof ServerChatEvent serverChat) {
			// Lowercasing and trimming lets a message such as " Hello " match "hello".
			message = serverChat.getMessage().getString().toLowerCase().trim();
		}

		if (message.isEmpty())
			return;

		if (entity instanceof Player _player) {
			for (Entity toThePoint : _player.level().getEntitiesOfClass(LivingEntity.class, _player.getBoundingBox().inflate(32))) {
				// Only the first matching entity in the scan is handled, because every branch
				// below returns; if no entity matches, the player gets no reply.
				if (toThePoint.getType().toString().contains("to_the_point")) {

					if (message.equals("hello")) {
						_player.displayClientMessage(Component.literal("<ToThePoint> What shall i do today?"), false);
						toThePoint.getPersistentData().putBoolean("follow_player", true);
						return;
					}

					// "get wood" also clears follow_player, while "hello" leaves get_wood_task as
					// it was.
					if (message.equals("get wood")) {
						toThePoint.getPersistentData().putBoolean("get_wood_task", true);
						toThePoint.getPersistentData().putBoolean("follow_player", false);
						_player.displayClientMessage(Component.literal("<ToThePoint> Searching for wood..."), false);
						return;
					}
					_player.displayClientMessage(Component.literal("<ToThePoint> Sorry but i do not know that feature yet."), false);
					return;
				}
			}
		}
	}
}
