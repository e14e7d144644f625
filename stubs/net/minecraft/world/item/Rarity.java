// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.item;

public enum Rarity {
	UNCOMMON, EPIC
}
