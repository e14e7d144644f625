/*
 * Draws the jumpscare mob with the blessed model and one fixed texture, posing it each frame from
 * the entity's own idle animation state. The plain render state has no field for that animation
 * state, so extractRenderState hands the entity itself to the model and setupAnim reads it later
 * in the same frame. This only works if extraction for an entity happens before its model is
 * posed, because the model keeps just the most recently extracted entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.UnblessedjumpscareEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class UnblessedjumpscareRenderer extends MobRenderer<UnblessedjumpscareEntity, LivingEntityRenderState, Modelblessed> {
	private UnblessedjumpscareEntity entity = null;

	public UnblessedjumpscareRenderer(EntityRendererProvider.Context context) {
		// The baked model is wrapped in AnimatedModel so posing can reach the entity; 0.5 is the
		// shadow radius used by the base renderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A bare LivingEntityRenderState is enough because the animation state travels to the model
	 * through setEntity, not through the render state.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UnblessedjumpscareEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The check holds for the model built in the constructor, which is always an
		// AnimatedModel.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/unblessedtexture.png");
	}

	private static final class AnimatedModel extends Modelblessed {
		/**
		 * Starts null and is only filled by the renderer's extraction, so setupAnim needs
		 * extractRenderState to have run at least once first.
		 */
		private UnblessedjumpscareEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The clip is bound to this model's part tree once and reused on every frame.
			this.keyframeAnimation0 = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(UnblessedjumpscareEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Every part goes back to its default pose first, so keyframe offsets from the
			// previous frame do not add onto this one.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 2, where WeepingBlissRenderer runs the same idle clip at 1, so this
			// mob's timing differs from it.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 2f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
