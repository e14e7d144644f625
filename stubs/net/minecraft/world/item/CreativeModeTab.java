// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.item;

/** A creative tab; the mod adds its entries to the vanilla tabs only. */
public class CreativeModeTab {
}
