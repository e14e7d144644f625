/*
 * Draws this mob at twice the model's size, with a constant shake and a glowing second pass of its
 * texture. The renderer stores each extracted entity in its model; setupAnim then resets every
 * part, plays the idle clip from that entity's animation state and runs the parent model's posing.
 * The base renderer scales the pose stack through scale before drawing. The added layer redraws
 * the already-posed, already-scaled model with an eyes render type. Posing depends on extraction
 * having set the entity first.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.ModelZero;
import net.mcreator.blissjar.client.model.animations.ZeroAnimation;
import net.mcreator.blissjar.entity.ZeroBlessingEntity;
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

public class ZeroBlessingRenderer extends MobRenderer<ZeroBlessingEntity, LivingEntityRenderState, ModelZero> {
	private ZeroBlessingEntity entity = null;

	public ZeroBlessingRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 1, double the 0.5 used by the other renderers here, to match the
		// doubled model size set in scale.
		super(context, new AnimatedModel(context.bakeLayer(ModelZero.LAYER_LOCATION)), 1f);
		// The layer runs after the base draw, so it reuses both the pose and the scaling already
		// on the pose stack.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelZero>(this) {
			// This is the same texture as the base pass, so the whole body is drawn again glowing.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/zerotexture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float partialTicks, float ageInTicks) {
				// The eyes render type ignores scene light, so this pass stays bright in the dark.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Overlay progress 0 keeps the white flash off; any hurt tint comes from the
				// render state.
				this.<ModelZero>getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
			}
		});
	}

	/**
	 * Only standard living-entity data goes in the state; the entity reaches the model separately.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ZeroBlessingEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The constructor's model is always an AnimatedModel, so this always passes the entity on.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/zerotexture.png");
	}

	/**
	 * The base renderer calls this before drawing, so every vertex and every layer is scaled.
	 */
	@Override
	protected void scale(LivingEntityRenderState livingEntity, PoseStack poseStack) {
		// Scaling all three axes by 2 keeps proportions; for example, a part one block tall in the
		// model renders two blocks tall. The entity's hitbox is not changed.
		poseStack.scale(2f, 2f, 2f);
	}

	/**
	 * Always true, so the shake is applied every frame.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends ModelZero {
		/**
		 * Null until the first extraction; setupAnim needs it set.
		 */
		private ZeroBlessingEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = ZeroAnimation.idle.bake(root);
		}

		public void setEntity(ZeroBlessingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
			// Parts are reset so the new keyframe pose starts from defaults rather than last
			// frame's pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The clip plays at speed factor 1 from the entity's animation state.
			this.keyframeAnimation0.apply(entity.animationState0, livingEntityRenderState.ageInTicks, 1f);
			super.setupAnim(livingEntityRenderState);
		}
	}
}
