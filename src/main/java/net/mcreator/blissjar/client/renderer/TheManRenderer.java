/*
 * Draws the Man mob with the Modeltallllman model, an idle keyframe animation, an emissive copy of
 * its skin and constant shaking. Each frame, extractRenderState fills the shared render state and
 * hands the entity to the model. setupAnim resets the parts, applies the idle clip from the
 * entity's animationState0, and runs the base model's setup. The base pass and then the layer draw
 * the posed model. The model remembers only the last extracted entity, so extraction must run
 * before setupAnim.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modeltallllman;
import net.mcreator.blissjar.client.model.animations.themanAnimation;
import net.mcreator.blissjar.entity.TheManEntity;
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

public class TheManRenderer extends MobRenderer<TheManEntity, LivingEntityRenderState, Modeltallllman> {
	private TheManEntity entity = null;

	public TheManRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeltallllman.LAYER_LOCATION)), 0.5f);
		// The layer texture is the same file getTextureLocation returns, so the whole skin is
		// drawn a second time with the eyes render type and shows full-bright.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltallllman>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/themantexture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer buffer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// An overlay whiteness of 0f keeps just the hurt tint from the render state.
				this.getParentModel().renderToBuffer(poseStack, buffer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TheManEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// setupAnim reads the entity's animation state, and the entity stays null until this call
		// supplies it.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/themantexture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// This always returns true, so the base renderer wobbles the body rotation every frame.
		return true;
	}

	private static final class AnimatedModel extends Modeltallllman {
		private TheManEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = themanAnimation.idle.bake(root);
		}

		public void setEntity(TheManEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe offsets are added to the pose, so the parts are reset first to stop them
			// building up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
