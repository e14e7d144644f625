/*
 * Draws BeyonndEntity with a ModelBeyond baked from ModelBeyond.LAYER_LOCATION and one fixed
 * texture. Each frame, MobRenderer gets a state from createRenderState and fills it via
 * extractRenderState. It then calls getTextureLocation with that state to pick the image.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelBeyond;
import net.mcreator.blissjar.entity.BeyonndEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain ModelBeyond with no glow layer and no animation.
 */
public class BeyonndRenderer extends MobRenderer<BeyonndEntity, LivingEntityRenderState, ModelBeyond> {
	/**
	 * Holds the entity passed to the latest extractRenderState call; it is null before the first
	 * call.
	 */
	private BeyonndEntity entity = null;

	/**
	 * bakeLayer builds the part tree from the layer definition registered for
	 * ModelBeyond.LAYER_LOCATION.
	 */
	public BeyonndRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new ModelBeyond(context.bakeLayer(ModelBeyond.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BeyonndEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		// Super copies the standard living-entity data into renderstate before the entity is
		// stored.
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The state is ignored, so every BeyonndEntity shares this image, and the path string is
		// parsed again on each call.
		return ResourceLocation.parse("blissjar:textures/entities/beyonnd.png");
	}
}
