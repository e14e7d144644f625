/*
 * Draws the Premonition mob with the shared Modelblessed model, a faster idle animation, an
 * emissive layer and constant shaking. extractRenderState fills the render state and passes the
 * entity to the model. setupAnim resets every part, applies the blessedanimAnimation idle clip
 * from the entity's animationState0 at speed 3.5f, and runs the base model's setup. The base pass
 * and the deep_blue layer then draw the posed model. The model holds only the last extracted
 * entity, so extraction must precede posing.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.ThePremonitionEntity;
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

public class ThePremonitionRenderer extends MobRenderer<ThePremonitionEntity, LivingEntityRenderState, Modelblessed> {
	private ThePremonitionEntity entity = null;

	public ThePremonitionRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
		// The layer reuses the base texture with the eyes render type, so the same skin is drawn
		// again full-bright over the lit pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelblessed>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/deep_blue.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer buffer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// An overlay whiteness of 0f leaves only the hurt tint from the render state.
				this.getParentModel().renderToBuffer(poseStack, buffer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ThePremonitionEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Only the animated model needs the entity, since its setupAnim reads animationState0.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/deep_blue.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// This always returns true, so the base renderer jitters the body rotation every frame.
		return true;
	}

	private static final class AnimatedModel extends Modelblessed {
		private ThePremonitionEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(ThePremonitionEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// This clears offsets the clip added last frame before adding this frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 3.5f scales elapsed time: 20 ticks after the state starts, the clip is at the
			// point it would reach after 70 ticks at speed 1.0f.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 3.5f);
			super.setupAnim(state);
		}
	}
}
