/*
 * Draws the Refractor mob with a keyframe-animated model that reuses the idle clip of
 * blessedanimAnimation rather than a clip of its own. extractRenderState passes the entity to the
 * model. setupAnim then resets all parts, applies that idle clip from the entity's animationState0
 * at a raised speed, and runs the base model's setup. Posing relies on extraction having run
 * first.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelRefractor;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.RefractorEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RefractorRenderer extends MobRenderer<RefractorEntity, LivingEntityRenderState, ModelRefractor> {
	private RefractorEntity entity = null;

	public RefractorRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelRefractor.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RefractorEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/rfrctr.png");
	}

	private static final class AnimatedModel extends ModelRefractor {
		private RefractorEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// This is the same clip other renderers use, baked here against ModelRefractor's root
			// so that it drives this model's parts.
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(RefractorEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 6.3f scales elapsed time, so 20 ticks after the state starts, the clip stands
			// where it would be after 126 ticks at speed 1.0f.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 6.3f);
			super.setupAnim(state);
		}
	}
}
