// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.animation;

/**
 * Keyframe values as the targets apply them: rotations in radians.
 */
public class KeyframeAnimations {
	public static float[] degreeVec(float x, float y, float z) {
		return new float[] {(float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)};
	}
}
