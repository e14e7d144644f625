/*
 * Draws ChatterEntity with the Modelblessed geometry, the chatter.png texture and a 0.5-block
 * shadow. For each frame, extractRenderState passes the entity to the inner AnimatedModel, and
 * setupAnim then resets the parts and plays the idle keyframes from its animationState0. The
 * stored entity must be set before setupAnim runs.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.ChatterEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Modelblessed driven by a keyframe idle animation, with no glow layer.
 */
public class ChatterRenderer extends MobRenderer<ChatterEntity, LivingEntityRenderState, Modelblessed> {
	private ChatterEntity entity = null;

	public ChatterRenderer(EntityRendererProvider.Context context) {
		// The constructor wraps the baked Modelblessed layer in AnimatedModel, with a shadow
		// radius of 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No custom state class is needed, because the model reads the animation from the entity
		// reference.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ChatterEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
		// The shared model follows the entity extracted last; setupAnim reads its animationState0.
		if (this.model instanceof AnimatedModel am) {
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The texture does not depend on the render state, so every chatter looks the same.
		return ResourceLocation.parse("blissjar:textures/entities/chatter.png");
	}

	private static final class AnimatedModel extends Modelblessed {
		private ChatterEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The animation is baked against the root once, so each frame only applies it.
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(ChatterEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resets every part first, so animation offsets do not accumulate between frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0f);
			// Running the parent's setupAnim after the keyframes lets its changes take effect on
			// top of them.
			super.setupAnim(renderState);
		}
	}
}
