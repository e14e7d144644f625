/*
 * Draws the gifter mob with the blessed model, a 0.5-block shadow and a single base texture, with
 * no extra layers. Entity data is copied into a plain living-entity render state each frame, and
 * the last extracted entity is kept in a field.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.entity.GifterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class GifterRenderer extends MobRenderer<GifterEntity, LivingEntityRenderState, Modelblessed> {
	private GifterEntity entity = null;

	public GifterRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelblessed(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GifterEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is replaced on each extraction and is read nowhere in this renderer.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The base renderer's isShaking is left as is here, so shaking follows its default checks.
		return ResourceLocation.parse("blissjar:textures/entities/giftertexture.png");
	}
}
