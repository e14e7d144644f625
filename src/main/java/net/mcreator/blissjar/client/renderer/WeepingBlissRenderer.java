/*
 * Draws this mob with the blessed model and a single texture, without shaking or a glow layer. The
 * renderer hands each extracted entity to its model, and setupAnim resets the pose and applies the
 * shared blessed idle clip from that entity's animation state before the parent model poses.
 * Extraction must precede posing, since the model keeps only the latest entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.WeepingBlissEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WeepingBlissRenderer extends MobRenderer<WeepingBlissEntity, LivingEntityRenderState, Modelblessed> {
	private WeepingBlissEntity entity = null;

	public WeepingBlissRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5; the model is the AnimatedModel wrapper so it can hold the
		// entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The animation state is not stored in the render state; setEntity supplies it instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WeepingBlissEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// This branch always runs for the constructor's model.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/black.png");
	}

	private static final class AnimatedModel extends Modelblessed {
		/**
		 * Null until the first extraction, and setupAnim relies on it being set.
		 */
		private WeepingBlissEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The same idle clip is used by UnblessedjumpscareRenderer, baked here against this
			// model's own root.
			this.keyframeAnimation0 = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(WeepingBlissEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Resetting first stops the previous frame's keyframe offsets from building up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 1, against 2 for the jumpscare renderer with the same clip.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
