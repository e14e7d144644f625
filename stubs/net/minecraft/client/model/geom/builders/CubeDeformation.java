// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.model.geom.builders;

/**
 * Grows a box by this many pixels on every side.
 */
public record CubeDeformation(float grow) {
}
