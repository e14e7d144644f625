// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.animation;

/**
 * A value {x, y, z} reached at timestamp (seconds), approached with the given interpolation.
 */
public record Keyframe(float timestamp, float[] target, AnimationChannel.Interpolation interpolation) {
}
