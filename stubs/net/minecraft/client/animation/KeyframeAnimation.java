// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

/**
 * An AnimationDefinition bound to the parts of one model. Each apply adds the sampled keyframe
 * values onto the parts' current pose (the caller resets the pose first).
 */
public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<ModelPart> parts = new ArrayList<>();
	private final List<AnimationChannel> channels = new ArrayList<>();

	KeyframeAnimation(AnimationDefinition definition, Function<String, ModelPart> lookup) {
		this.definition = definition;
		definition.boneAnimations().forEach((name, list) -> {
			ModelPart part = lookup.apply(name);
			if (part != null) {
				for (AnimationChannel channel : list) {
					parts.add(part);
					channels.add(channel);
				}
			}
		});
	}

	/** Plays while the state is started, at the time since it started (ageInTicks), times speed. */
	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (state.isStarted())
			animate((long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
	}

	/** Plays at the limb-swing position, weighted by the walk speed (at most 1). */
	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
		animate((long) (walkAnimationPos * 50.0F * timeMultiplier), Math.min(walkAnimationSpeed * speedMultiplier, 1.0F));
	}

	private void animate(long millis, float scale) {
		float seconds = millis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0)
			seconds %= definition.lengthInSeconds();
		for (int c = 0; c < channels.size(); c++) {
			Keyframe[] kf = channels.get(c).keyframes();
			int current = 0;
			while (current + 1 < kf.length && kf[current + 1].timestamp() <= seconds)
				current++;
			int next = Math.min(kf.length - 1, current + 1);
			float alpha = 0;
			if (next != current)
				alpha = Math.max(0, Math.min(1, (seconds - kf[current].timestamp()) / (kf[next].timestamp() - kf[current].timestamp())));
			float[] value = kf[next].interpolation().apply(alpha, kf, current, next, scale);
			channels.get(c).target().apply(parts.get(c), value);
		}
	}
}
