/*
 * Draws the Staatic mob with ModelCustomModel, posed each frame by the idle clip from
 * staticAnimation. extractRenderState fills the shared render state and hands the entity to the
 * model. setupAnim resets all parts, applies the clip from the entity's animationState0 and age,
 * then runs the base model's setup. The model holds only the last extracted entity, so extraction
 * must run first.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelCustomModel;
import net.mcreator.blissjar.client.model.animations.staticAnimation;
import net.mcreator.blissjar.entity.StaaticEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class StaaticRenderer extends MobRenderer<StaaticEntity, LivingEntityRenderState, ModelCustomModel> {
	private StaaticEntity entity = null;

	public StaaticRenderer(EntityRendererProvider.Context context) {
		// The animated subclass replaces the plain ModelCustomModel so that extractRenderState can
		// hand it the entity. The shadow radius is 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(StaaticEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/statictexture.png");
	}

	private static final class AnimatedModel extends ModelCustomModel {
		private StaaticEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = staticAnimation.idle.bake(root);
		}

		public void setEntity(StaaticEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The clip plays at speed 1.0f from the time animationState0 was started. A state that
			// was never started leaves the parts in the reset pose.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
