// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

/**
 * The keyframes of one property (the rotation) of one named part.
 */
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, float[] value);
	}

	/** The value between keyframes[current] and keyframes[next] at alpha (0..1), times scale. */
	public interface Interpolation {
		float[] apply(float alpha, Keyframe[] keyframes, int current, int next, float scale);
	}

	public static class Targets {
		public static final Target ROTATION = (part, v) -> {
			part.xRot += v[0];
			part.yRot += v[1];
			part.zRot += v[2];
		};
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (alpha, kf, current, next, scale) -> {
			float[] a = kf[current].target(), b = kf[next].target();
			float[] out = new float[3];
			for (int i = 0; i < 3; i++)
				out[i] = (a[i] + (b[i] - a[i]) * alpha) * scale;
			return out;
		};
	}
}
