/*
 * Draws the empty mob with a keyframe-animated subclass of the blessed model and adds an emissive
 * layer that uses the same red texture as the base pass. Each frame, extractRenderState gives the
 * current entity to the shared model. setupAnim then resets every part, applies the idle animation
 * from that entity's animation state at the state's age in ticks, and runs the base model's
 * posing. Extraction must therefore come before posing, because the model reads the entity field
 * that extraction sets.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.EmptyEntity;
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

public class EmptyRenderer extends MobRenderer<EmptyEntity, LivingEntityRenderState, Modelblessed> {
	private EmptyEntity entity = null;

	public EmptyRenderer(EntityRendererProvider.Context context) {
		// Building the AnimatedModel here is what lets the instanceof check in extractRenderState
		// succeed.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/red.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderstate, float limbSwing, float limbSwingAmount) {
    			VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
    			// Passing 0 as the white-flash amount keeps only the hurt tint in the glow pass.
    			this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderstate, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EmptyEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
		// One model instance serves every empty mob this renderer draws, so the entity is swapped
		// in before each entity is posed.
		if (this.model instanceof AnimatedModel am) {
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/red.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelblessed {
		/**
		 * Null until the first extraction, and setupAnim reads its animation state.
		 */
		private EmptyEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking ties the idle keyframes to the parts of this root once, at construction.
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(EmptyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The animation adds offsets to part poses, so resetting first keeps the last frame's
			// pose from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The speed factor 1.0 plays the idle clip at its authored rate, timed by the entity's
			// animationState0.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0f);
			// The base model's posing runs last, on top of the keyframe pose.
			super.setupAnim(renderState);
		}
	}
}
