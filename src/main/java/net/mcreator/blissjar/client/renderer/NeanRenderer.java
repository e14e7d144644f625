/*
 * Draws the Nean mob with its own model, posing it each frame from an idle keyframe animation.
 * extractRenderState fills the shared render state and passes the entity to the model. setupAnim
 * then resets every part, applies the idle clip at normal speed from the entity's animationState0
 * and age, and finally runs the base model's setup. The model remembers only the last extracted
 * entity, so posing depends on extraction having run first.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelsomefish;
import net.mcreator.blissjar.client.model.animations.notsofishyAnimation;
import net.mcreator.blissjar.entity.NeanEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NeanRenderer extends MobRenderer<NeanEntity, LivingEntityRenderState, Modelsomefish> {
	private NeanEntity entity = null;

	public NeanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelsomefish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(NeanEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/notsofishytexture.png");
	}

	private static final class AnimatedModel extends Modelsomefish {
		private NeanEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The clip is baked once here and reused for every frame and every Nean drawn by this
			// renderer.
			this.idleAnimation = notsofishyAnimation.idle.bake(root);
		}

		public void setEntity(NeanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// This clears last frame's offsets before the clip adds new ones.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
