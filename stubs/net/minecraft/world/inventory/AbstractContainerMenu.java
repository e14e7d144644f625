// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.inventory;

/** A menu a player has open; the player's own inventory menu when nothing else is. */
public abstract class AbstractContainerMenu {
}
