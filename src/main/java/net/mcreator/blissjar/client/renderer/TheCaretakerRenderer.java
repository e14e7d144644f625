/*
 * Draws the Caretaker mob with the Modelcaretaker model and a fixed texture, with no keyframe
 * animation or extra layers. extractRenderState only lets the base renderer fill the shared
 * LivingEntityRenderState and records the entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelcaretaker;
import net.mcreator.blissjar.entity.TheCaretakerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TheCaretakerRenderer extends MobRenderer<TheCaretakerEntity, LivingEntityRenderState, Modelcaretaker> {
	private TheCaretakerEntity entity = null;

	public TheCaretakerRenderer(EntityRendererProvider.Context context) {
		// This is a plain model, not an animated subclass, so the pose comes only from
		// Modelcaretaker's own setupAnim. The shadow radius is 0.5f.
		super(context, new Modelcaretaker(context.bakeLayer(Modelcaretaker.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TheCaretakerEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/caretakertexture.png");
	}
}
