package net.mcreator.blissjar.client.screens;

import net.mcreator.blissjar.procedures.BlackDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * The jumpscare's black screen: covers the whole GUI while the procedure says so for the local player.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlackDisplayOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Player entity = Minecraft.getInstance().player;
		if (BlackDisplayOverlayIngameProcedure.execute(entity)) {
			// Opaque black (alpha 0xFF) over the full screen.
			event.getGuiGraphics().fill(0, 0, w, h, 0xFF000000);
		}
	}
}
