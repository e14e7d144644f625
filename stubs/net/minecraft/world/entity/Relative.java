// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity;

/** Which teleport coordinates are relative; the mod always passes none. */
public enum Relative {
}
