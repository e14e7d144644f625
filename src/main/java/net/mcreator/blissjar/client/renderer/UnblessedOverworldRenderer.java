/*
 * Draws the overworld Unblessed mob with Modelblessed, combining an idle keyframe clip with a walk
 * clip, an emissive layer and constant shaking. extractRenderState lets the base renderer fill the
 * render state, including walk position and speed, and hands the entity to the model. setupAnim
 * resets the parts, applies idle from the entity's animationState0, layers the walk clip driven by
 * the render state, then runs the base model's setup. The model holds only the last extracted
 * entity, so extraction must run first.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.LoidAnimation;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.UnblessedOverworldEntity;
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

public class UnblessedOverworldRenderer extends MobRenderer<UnblessedOverworldEntity, LivingEntityRenderState, Modelblessed> {
	private UnblessedOverworldEntity entity = null;

	public UnblessedOverworldRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
		// The layer draws blueye.png, the base texture, again with the eyes render type, so the
		// skin shows full-bright over the lit pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelblessed>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/blueye.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer buffer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, buffer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UnblessedOverworldEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// setupAnim reads this entity's animationState0, so without this call the model has no
		// state to read.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/blueye.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// This always returns true, so the body rotation wobbles on every frame.
		return true;
	}

	private static final class AnimatedModel extends Modelblessed {
		private UnblessedOverworldEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		/**
		 * The walk clip is driven by limb-swing values in the render state rather than by an
		 * AnimationState.
		 */
		private final KeyframeAnimation walkAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
			this.walkAnimation = LoidAnimation.walk.bake(root);
		}

		public void setEntity(UnblessedOverworldEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Both clips add offsets, so the parts are reset first to stop them piling up frame
			// after frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			// The walk clip runs after idle, so while the mob moves its offsets add on top of the
			// idle pose. Both multipliers are 1.0f, and a walk speed of zero leaves only the idle
			// pose.
			this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			super.setupAnim(state);
		}
	}
}
