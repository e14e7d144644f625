/*
 * Draws the following variant with the tall model, the shared overworld texture and a constant
 * shake. The renderer passes each extracted entity to its model, because the living-entity render
 * state that setupAnim receives has no slot for the entity's animation state. setupAnim resets all
 * parts, applies the idle clip for that state, then lets the parent model pose. Apart from the
 * entity type, the code matches WatchesRenderer line for line.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modeltall;
import net.mcreator.blissjar.client.model.animations.CustomModelAnimation;
import net.mcreator.blissjar.entity.WatchesFollowEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WatchesFollowRenderer extends MobRenderer<WatchesFollowEntity, LivingEntityRenderState, Modeltall> {
	private WatchesFollowEntity entity = null;

	public WatchesFollowRenderer(EntityRendererProvider.Context context) {
		// AnimatedModel wraps the baked parts so it can receive the entity; 0.5 is the shadow
		// radius.
		super(context, new AnimatedModel(context.bakeLayer(Modeltall.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * No extra fields are added to the render state; the model reads the entity instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WatchesFollowEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// This branch is always taken for the constructor's model, so the model's entity stays
		// current.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// This texture is also used by WatchesRenderer and UnblessingOverworldRenderer.
		return ResourceLocation.parse("blissjar:textures/entities/unblessingtexture.png");
	}

	/**
	 * Returning true keeps the base renderer's shaking rotation on at all times.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modeltall {
		/**
		 * Starts null; setupAnim dereferences it, so extraction must have run first.
		 */
		private WatchesFollowEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = CustomModelAnimation.idle.bake(root);
		}

		public void setEntity(WatchesFollowEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// The reset puts every part back to its default pose so last frame's keyframes do not
			// carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 1 plays the clip at its authored pace.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
