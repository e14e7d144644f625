/*
 * Draws BlessingEntity with a ModelUnblessing baked from ModelUnblessing.LAYER_LOCATION and one
 * fixed texture. For each frame, MobRenderer obtains a state from createRenderState and fills it
 * through extractRenderState. It then asks getTextureLocation which image to bind.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelUnblessing;
import net.mcreator.blissjar.entity.BlessingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain ModelUnblessing with no glow layer and no animation.
 */
public class BlessingRenderer extends MobRenderer<BlessingEntity, LivingEntityRenderState, ModelUnblessing> {
	/**
	 * Holds the entity from the most recent extractRenderState call; it is null until the first
	 * call.
	 */
	private BlessingEntity entity = null;

	/**
	 * bakeLayer builds the model parts from the layer definition registered under
	 * ModelUnblessing.LAYER_LOCATION.
	 */
	public BlessingRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new ModelUnblessing(context.bakeLayer(ModelUnblessing.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BlessingEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		// Super fills renderstate with the standard living-entity data before the entity is
		// stored.
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The state is not consulted, so all BlessingEntity instances share one image, and the
		// path is parsed again on each call.
		return ResourceLocation.parse("blissjar:textures/entities/blessing.png");
	}
}
