/*
 * Draws the debugger mob with the blessed model, a 0.5-block shadow and a base texture, then draws
 * the model a second time with a glow texture in an emissive pass. Each frame the game first has
 * the renderer copy entity data into a new plain living-entity render state. It then renders the
 * model and its added layer from that state. The renderer also keeps the last extracted entity in
 * a field, and its shaking flag is forced on.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.entity.DebuggerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DebuggerRenderer extends MobRenderer<DebuggerEntity, LivingEntityRenderState, Modelblessed> {
	private DebuggerEntity entity = null;

	public DebuggerRenderer(EntityRendererProvider.Context context) {
		// The last constructor argument is the shadow radius in blocks.
		super(context, new Modelblessed(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/debuggerglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderstate, float limbSwing, float limbSwingAmount) {
				// The eyes render type draws the texture at full brightness whatever the light
				// level, so the glow texture stays visible in the dark over the base pass.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The overlay comes from the render state with a white-flash amount of 0, so the
				// glow pass still shows the hurt tint but never the white flash.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderstate, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DebuggerEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is overwritten on every extraction, so it holds whichever debugger was
    	// extracted last, not the one being drawn.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/debuggertexture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true for every state makes the base renderer add its shaking wobble all the
		// time, not only in the cases it checks by default.
		return true;
	}
}
