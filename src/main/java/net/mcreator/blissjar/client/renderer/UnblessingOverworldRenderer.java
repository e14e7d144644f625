/*
 * Draws the overworld variant with the tall-figure model, one texture and a constant shake. The
 * renderer copies the entity reference into its model during extraction, because the render state
 * handed to setupAnim carries only generic living-entity data. setupAnim then resets the pose,
 * plays the idle clip from the entity's animation state and finally runs the parent model's own
 * posing. Extraction has to come before posing for this to find an entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modeltalldude;
import net.mcreator.blissjar.client.model.animations.talldudeAnimation;
import net.mcreator.blissjar.entity.UnblessingOverworldEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class UnblessingOverworldRenderer extends MobRenderer<UnblessingOverworldEntity, LivingEntityRenderState, Modeltalldude> {
	private UnblessingOverworldEntity entity = null;

	public UnblessingOverworldRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5, and the model is the AnimatedModel subclass so it can hold the
		// entity.
		super(context, new AnimatedModel(context.bakeLayer(Modeltalldude.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Nothing beyond the standard living-entity data is stored here; the idle clip reads the
	 * entity directly.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UnblessingOverworldEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The model built in the constructor is always an AnimatedModel, so setEntity is reached
		// on each extraction.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The same texture is used by WatchesRenderer and WatchesFollowRenderer.
		return ResourceLocation.parse("blissjar:textures/entities/unblessingtexture.png");
	}

	/**
	 * Returning true makes the base renderer apply its shaking rotation on every frame, whatever
	 * the entity is doing.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modeltalldude {
		private UnblessingOverworldEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The idle clip is baked against this model's root once, at construction.
			this.keyframeAnimation0 = talldudeAnimation.idle.bake(root);
		}

		public void setEntity(UnblessingOverworldEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Parts must be reset first; otherwise each frame's keyframe changes would stack on
			// the last frame's pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The speed factor is 1, so the clip plays at its authored pace.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
