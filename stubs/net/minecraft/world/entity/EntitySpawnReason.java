// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, COMMAND, SPAWN_ITEM_USE, EVENT
}
