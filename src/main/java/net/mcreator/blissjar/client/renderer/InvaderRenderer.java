/*
 * Draws the invader mob with a keyframe-animated subclass of its own model and a 0.5-block shadow,
 * with no extra layers. Each extraction copies entity data into a plain living-entity render state
 * and binds the entity to the shared model. Posing then resets all parts, runs the idle clip from
 * that entity's animation state and age in ticks, and applies the base model's posing. Extraction
 * has to precede posing so that the entity field is set.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelinvader;
import net.mcreator.blissjar.client.model.animations.invaderAnimation;
import net.mcreator.blissjar.entity.InvaderEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class InvaderRenderer extends MobRenderer<InvaderEntity, LivingEntityRenderState, Modelinvader> {
	private InvaderEntity entity = null;

	public InvaderRenderer(EntityRendererProvider.Context context) {
		// Passing the AnimatedModel here makes the later instanceof check succeed.
		super(context, new AnimatedModel(context.bakeLayer(Modelinvader.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(InvaderEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel am) {
			// One model is shared by every invader this renderer draws, so it is rebound before
			// each one is posed.
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/invader.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelinvader {
		private InvaderEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The idle clip is baked against this root once and reused every frame.
			this.idleAnimation = invaderAnimation.idle.bake(root);
		}

		public void setEntity(InvaderEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Poses are reset first because the clip adds to them, and skipping the reset would
			// let offsets build up frame after frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// At speed 1.0 the clip advances one tick of animation per tick of age, while
			// animationState0 is running.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0f);
			// The base model's posing is applied over the keyframe result.
			super.setupAnim(renderState);
		}
	}
}
