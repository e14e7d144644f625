/*
 * Registers, on the client only, the mesh definition for each of the mod's model classes, so that
 * renderers can bake them by layer location. When NeoForge fires RegisterLayerDefinitions, the
 * single handler pairs each model class's LAYER_LOCATION with its createBodyLayer factory, 21
 * pairs in all. The renderers that bake these layers depend on this table being complete.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.client.model.ModelBeyond;
import net.mcreator.blissjar.client.model.ModelCustomModel;
import net.mcreator.blissjar.client.model.ModelEmptyUnblessing;
import net.mcreator.blissjar.client.model.ModelJellyfish;
import net.mcreator.blissjar.client.model.ModelLoid;
import net.mcreator.blissjar.client.model.ModelMetalig;
import net.mcreator.blissjar.client.model.ModelRefractor;
import net.mcreator.blissjar.client.model.ModelUnblessing;
import net.mcreator.blissjar.client.model.ModelZero;
import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.client.model.Modelbliss_block;
import net.mcreator.blissjar.client.model.Modelcaretaker;
import net.mcreator.blissjar.client.model.Modelemptyunlbessin2;
import net.mcreator.blissjar.client.model.Modelinvader;
import net.mcreator.blissjar.client.model.Modelmonster;
import net.mcreator.blissjar.client.model.Modelsomefish;
import net.mcreator.blissjar.client.model.Modeltall;
import net.mcreator.blissjar.client.model.Modeltalldude;
import net.mcreator.blissjar.client.model.Modeltalldude2;
import net.mcreator.blissjar.client.model.Modeltallllman;
import net.mcreator.blissjar.client.model.Modelunbliss;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client rendering
 * classes it refers to are absent.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlissjarModModels {
	/**
	 * Each call passes a method reference as the supplier, not a built mesh, so createBodyLayer
	 * runs later, when the game bakes layer definitions, and no geometry is built here. A renderer
	 * that bakes a layer location with no pair here finds no model for it. Each new model class
	 * therefore needs its own line in this method, naming the same class for both the location and
	 * the factory so the geometry matches the layer.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelRefractor.LAYER_LOCATION, ModelRefractor::createBodyLayer);
		event.registerLayerDefinition(Modeltallllman.LAYER_LOCATION, Modeltallllman::createBodyLayer);
		event.registerLayerDefinition(ModelMetalig.LAYER_LOCATION, ModelMetalig::createBodyLayer);
		event.registerLayerDefinition(ModelJellyfish.LAYER_LOCATION, ModelJellyfish::createBodyLayer);
		event.registerLayerDefinition(ModelBeyond.LAYER_LOCATION, ModelBeyond::createBodyLayer);
		event.registerLayerDefinition(Modelinvader.LAYER_LOCATION, Modelinvader::createBodyLayer);
		event.registerLayerDefinition(Modelemptyunlbessin2.LAYER_LOCATION, Modelemptyunlbessin2::createBodyLayer);
		event.registerLayerDefinition(Modelbliss_block.LAYER_LOCATION, Modelbliss_block::createBodyLayer);
		event.registerLayerDefinition(Modelunbliss.LAYER_LOCATION, Modelunbliss::createBodyLayer);
		event.registerLayerDefinition(Modeltalldude.LAYER_LOCATION, Modeltalldude::createBodyLayer);
		event.registerLayerDefinition(Modelcaretaker.LAYER_LOCATION, Modelcaretaker::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelblessed.LAYER_LOCATION, Modelblessed::createBodyLayer);
		event.registerLayerDefinition(ModelLoid.LAYER_LOCATION, ModelLoid::createBodyLayer);
		event.registerLayerDefinition(Modelmonster.LAYER_LOCATION, Modelmonster::createBodyLayer);
		event.registerLayerDefinition(Modeltalldude2.LAYER_LOCATION, Modeltalldude2::createBodyLayer);
		event.registerLayerDefinition(ModelZero.LAYER_LOCATION, ModelZero::createBodyLayer);
		event.registerLayerDefinition(Modelsomefish.LAYER_LOCATION, Modelsomefish::createBodyLayer);
		event.registerLayerDefinition(Modeltall.LAYER_LOCATION, Modeltall::createBodyLayer);
		event.registerLayerDefinition(ModelEmptyUnblessing.LAYER_LOCATION, ModelEmptyUnblessing::createBodyLayer);
		event.registerLayerDefinition(ModelUnblessing.LAYER_LOCATION, ModelUnblessing::createBodyLayer);
	}
}
