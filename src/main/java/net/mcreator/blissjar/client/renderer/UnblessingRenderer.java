/*
 * Draws this mob with the tall-figure model, a constant shake and a second, glowing pass of the
 * same texture. During extraction the renderer passes the entity to its model, and setupAnim uses
 * that entity's animation state to play the idle clip after resetting every part. The base
 * renderer then draws the posed model, and the added layer draws that same posed model again with
 * an eyes render type. Because posing reads the entity stored at extraction, extractRenderState
 * must run before setupAnim for each entity.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modeltalldude;
import net.mcreator.blissjar.client.model.animations.talldudeAnimation;
import net.mcreator.blissjar.entity.UnblessingEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class UnblessingRenderer extends MobRenderer<UnblessingEntity, LivingEntityRenderState, Modeltalldude> {
	private UnblessingEntity entity = null;

	public UnblessingRenderer(EntityRendererProvider.Context context) {
		// The AnimatedModel wrapper lets posing reach the entity; the shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modeltalldude.LAYER_LOCATION)), 0.5f);
		// The layer draws the whole parent model a second time, after the base pass, so it reuses
		// the pose set in setupAnim.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltalldude>(this) {
			// This is the same file that getTextureLocation returns, so the glowing pass covers
			// the entire body rather than a separate mask.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/unblessed2texture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float partialTicks, float ageInTicks) {
				// The eyes render type draws the texture lit at full brightness, so the mob still
				// shows in darkness.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Passing 0 keeps the white flash off, while the hurt tint from the render state
				// still feeds into the overlay coordinates.
				this.<Modeltalldude>getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
			}
		});
	}

	/**
	 * Only standard living-entity fields are needed here; the entity reaches the model through
	 * setEntity instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UnblessingEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/unblessed2texture.png");
	}

	/**
	 * A constant true makes the base renderer shake the mob on every frame.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modeltalldude {
		/**
		 * Null until the first extraction; setupAnim dereferences it, so it relies on setEntity
		 * having run.
		 */
		private UnblessingEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = talldudeAnimation.idle.bake(root);
		}

		public void setEntity(UnblessingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// The reset clears last frame's keyframe offsets before new ones are applied.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The speed factor of 1 matches UnblessingOverworldRenderer, which shares this model
			// and clip.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
