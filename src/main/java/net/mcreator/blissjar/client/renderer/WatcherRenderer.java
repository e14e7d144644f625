/*
 * Renders the watcher on the client with a Modeltalldude2 baked once in the constructor. For each
 * entity in each frame, the game makes a state with createRenderState, fills it through
 * extractRenderState and draws it with a single fixed texture.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modeltalldude2;
import net.mcreator.blissjar.entity.WatcherEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain Modeltalldude2 with no glow layer and no animation.
 */
public class WatcherRenderer extends MobRenderer<WatcherEntity, LivingEntityRenderState, Modeltalldude2> {
	/**
	 * Replaced on each extraction, so it names only the watcher extracted last.
	 */
	private WatcherEntity entity = null;

	public WatcherRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new Modeltalldude2(context.bakeLayer(Modeltalldude2.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WatcherEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		// The superclass copies position, rotations, age and other living-entity data that the
		// model and renderer read.
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/watcher.png");
	}
}
