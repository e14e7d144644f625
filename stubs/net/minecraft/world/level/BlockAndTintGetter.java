// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level;

/** What block colour handlers are given to read the world. */
public interface BlockAndTintGetter {
}
