/*
 * Renders this mob with its own model and idle clip, a constant shake, and a glowing overlay pass.
 * Each frame, extractRenderState stores the entity in the model. setupAnim clears the pose and
 * plays the clip from that entity's animation state, then defers to the parent model. After the
 * base draw, the layer renders the already-posed parent model again with the same texture in an
 * eyes render type. Posing depends on extraction having supplied the entity first.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelunbliss;
import net.mcreator.blissjar.client.model.animations.unblissAnimation;
import net.mcreator.blissjar.entity.UnblissEntity;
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

public class UnblissRenderer extends MobRenderer<UnblissEntity, LivingEntityRenderState, Modelunbliss> {
	private UnblissEntity entity = null;

	public UnblissRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5; wrapping the baked parts in AnimatedModel is what lets
		// extraction hand over the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelunbliss.LAYER_LOCATION)), 0.5f);
		// The extra layer runs after the main model is drawn and reuses its pose rather than
		// posing again.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelunbliss>(this) {
			// The layer texture is the base texture itself, so the second pass lays a full glowing
			// copy over the normally lit body.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/unbliss.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float partialTicks, float ageInTicks) {
				// The eyes render type ignores scene lighting, which is what makes this pass glow.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// An overlay progress of 0 leaves the white flash off but keeps any hurt tint
				// carried by the render state.
				this.<Modelunbliss>getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
			}
		});
	}

	/**
	 * A plain render state suffices because the idle clip reads the entity's animation state
	 * directly.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UnblissEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/unbliss.png");
	}

	/**
	 * Always shaking, regardless of entity state.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelunbliss {
		private UnblissEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Binding the clip to this root happens once; the baked animation is reused every
			// frame.
			this.keyframeAnimation0 = unblissAnimation.idle.bake(root);
		}

		public void setEntity(UnblissEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Each part is reset so keyframe offsets from the previous frame do not accumulate.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The idle clip plays at speed factor 1 from the entity's animation state.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			// The parent's posing runs only after the keyframe pose is set.
			super.setupAnim(livingEntityRenderState);
		}
	}
}
