/*
 * Draws the Marine mob with a keyframe-animated model plus an emissive layer, and makes it shake.
 * Each frame, extractRenderState lets the base renderer fill a LivingEntityRenderState and hands
 * the entity to the model. setupAnim then reads that entity's animationState0 to pose the parts
 * before the base pass and the layer draw them. The model keeps only the most recently extracted
 * entity, so extraction must come before posing.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.MarineEntity;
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

public class MarineRenderer extends MobRenderer<MarineEntity, LivingEntityRenderState, Modelblessed> {
	private MarineEntity entity = null;

	public MarineRenderer(EntityRendererProvider.Context context) {
		// The model is the animated subclass so that extractRenderState can feed it the entity.
		// The shadow radius is 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
		// The layer redraws the already posed parent model with the eyes render type, so the same
		// blue texture shows full-bright over the lit base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelblessed>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/blue.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer buffer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// An overlay whiteness of 0f leaves only the hurt tint that getOverlayCoords reads
				// from the render state.
				this.getParentModel().renderToBuffer(poseStack, buffer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MarineEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Without this handoff the model's entity stays null, and setupAnim has no animation state
		// to read.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/blue.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// This always returns true, so the base renderer jitters the body rotation on every frame.
		return true;
	}

	private static final class AnimatedModel extends Modelblessed {
		private MarineEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(MarineEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first stops the previous frame's keyframe offsets from adding up on the
			// parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
