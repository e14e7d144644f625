// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Mod-bus event the loader posts once for the colour handlers of blocks.
 */
public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
	public static class Block extends RegisterColorHandlersEvent {
		/** Stored into Minecraft.getInstance().getBlockColors(). */
		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) {
			Minecraft.getInstance().getBlockColors().register(color, blocks);
		}
	}
}
