/*
 * Draws this mob with the tall model, the shared overworld texture and a constant shake. On each
 * extraction the renderer gives the entity to its model. When setupAnim later poses the model, it
 * resets every part, plays the idle clip from that entity's animation state and then calls the
 * parent's posing. The model remembers only the last extracted entity, so extraction must come
 * first for each entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modeltall;
import net.mcreator.blissjar.client.model.animations.CustomModelAnimation;
import net.mcreator.blissjar.entity.WatchesEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WatchesRenderer extends MobRenderer<WatchesEntity, LivingEntityRenderState, Modeltall> {
	private WatchesEntity entity = null;

	public WatchesRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5; the AnimatedModel wrapper is what carries the entity to
		// posing.
		super(context, new AnimatedModel(context.bakeLayer(Modeltall.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A standard state is enough because the animation state is read from the entity, not copied
	 * into the state.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WatchesEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The constructor's model is always an AnimatedModel, so the entity is handed over on
		// every extraction.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/unblessingtexture.png");
	}

	/**
	 * Shaking is forced on for every frame.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modeltall {
		/**
		 * Null until the renderer's first extraction sets it.
		 */
		private WatchesEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The clip is baked against this model's parts once and reused.
			this.keyframeAnimation0 = CustomModelAnimation.idle.bake(root);
		}

		public void setEntity(WatchesEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Parts are cleared before each frame's keyframes are applied, so offsets never
			// accumulate across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 1, the same as WatchesFollowRenderer.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
