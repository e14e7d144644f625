/*
 * Draws the light outer mob with a keyframe-animated blessed model, a plain black texture and a
 * 0.5-block shadow, with no added layers. Each extraction fills a plain living-entity render state
 * and binds the current entity to the model. The model then resets its parts, applies the idle
 * clip from that entity's animation state at the state's age in ticks, and runs the base posing.
 * Because of this, posing relies on extraction having run first for the same entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.animations.blessedanimAnimation;
import net.mcreator.blissjar.entity.LightOuterEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class LightOuterRenderer extends MobRenderer<LightOuterEntity, LivingEntityRenderState, Modelblessed> {
	private LightOuterEntity entity = null;

	public LightOuterRenderer(EntityRendererProvider.Context context) {
		// The AnimatedModel subclass is built here, so the instanceof check in extractRenderState
		// matches.
		super(context, new AnimatedModel(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LightOuterEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
		// The single model instance is shared across entities, so each extraction points it at the
		// entity about to be drawn.
		if (this.model instanceof AnimatedModel am) {
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/black.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelblessed {
		/**
		 * Stays null until setEntity is first called from extraction.
		 */
		private LightOuterEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Binds the idle keyframes to this root's parts once, at construction.
			this.idleAnimation = blessedanimAnimation.idle.bake(root);
		}

		public void setEntity(LightOuterEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The clip adds offsets, so every part is reset to its default pose before it runs.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A speed of 1.0 ties clip time to ageInTicks without scaling.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0f);
			// The base model's posing comes after the clip and applies on top of it.
			super.setupAnim(renderState);
		}
	}
}
