/*
 * Draws the empty-unblessing mob with an animated subclass of its own model and adds an emissive
 * layer that reuses the black eye base texture. On each extraction the renderer copies entity data
 * into a plain living-entity render state and hands the entity to the shared model. When the model
 * is posed, it resets all parts, plays the idle keyframes from that entity's animation state and
 * age in ticks, and then applies the base model's posing. Posing depends on extraction having set
 * the entity first.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelemptyunlbessin2;
import net.mcreator.blissjar.client.model.animations.kAnimation;
import net.mcreator.blissjar.entity.EmptyUnblessingEntity;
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

public class EmptyUnblessingRenderer extends MobRenderer<EmptyUnblessingEntity, LivingEntityRenderState, Modelemptyunlbessin2> {
	private EmptyUnblessingEntity entity = null;

	public EmptyUnblessingRenderer(EntityRendererProvider.Context context) {
		// The AnimatedModel built here is what the instanceof check in extractRenderState matches.
		super(context, new AnimatedModel(context.bakeLayer(Modelemptyunlbessin2.LAYER_LOCATION)), (float) 0.5);
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/black_eye_texture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderstate, float limbSwing, float limbSwingAmount) {
    			// The eyes render type is full-bright, so this pass redraws the same texture
    			// unaffected by world light.
    			VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
    			this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderstate, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EmptyUnblessingEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
		// The model is shared by all entities of this renderer, so each extraction rebinds it to
		// the entity about to be drawn.
		if (this.model instanceof AnimatedModel am) {
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/black_eye_texture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelemptyunlbessin2 {
		/**
		 * Set only by setEntity, and read in setupAnim for the animation state.
		 */
		private EmptyUnblessingEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The idle clip is bound to this model's parts once, when the model is built.
			this.idleAnimation = kAnimation.idle.bake(root);
		}

		public void setEntity(EmptyUnblessingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Every part is reset before the clip runs, because applying keyframes adds to the
			// current pose instead of replacing it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// At speed 1.0 the clip time follows ageInTicks directly, gated by whether
			// animationState0 is running.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0f);
			// The base posing runs after the clip, so anything it sets lands on top of the
			// keyframe pose.
			super.setupAnim(renderState);
		}
	}
}
