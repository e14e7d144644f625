/*
 * Binds each of the mod's 40 entity types to the renderer that draws it, once, when the client
 * asks mods for entity renderers. Every call pairs a type looked up from BlissjarModEntities with
 * a renderer constructor reference. The game calls that constructor later with a renderer context,
 * so no renderer is built here. The entity types must already be registered when this event fires,
 * because each get() resolves its deferred holder on the spot.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.client.renderer.BeyondRenderer;
import net.mcreator.blissjar.client.renderer.BeyonndRenderer;
import net.mcreator.blissjar.client.renderer.BlessedEventRenderer;
import net.mcreator.blissjar.client.renderer.BlessedRenderer;
import net.mcreator.blissjar.client.renderer.BlessingRenderer;
import net.mcreator.blissjar.client.renderer.BlissBlockRenderer;
import net.mcreator.blissjar.client.renderer.BlissRenderer;
import net.mcreator.blissjar.client.renderer.BreakerRenderer;
import net.mcreator.blissjar.client.renderer.ChatterRenderer;
import net.mcreator.blissjar.client.renderer.CheaterRenderer;
import net.mcreator.blissjar.client.renderer.CowDisguiseRenderer;
import net.mcreator.blissjar.client.renderer.DebuggerRenderer;
import net.mcreator.blissjar.client.renderer.EmptyBlessingEventRenderer;
import net.mcreator.blissjar.client.renderer.EmptyRenderer;
import net.mcreator.blissjar.client.renderer.EmptyUnblessingRenderer;
import net.mcreator.blissjar.client.renderer.FakeBlissRenderer;
import net.mcreator.blissjar.client.renderer.FlowerOfBlissRenderer;
import net.mcreator.blissjar.client.renderer.GifterRenderer;
import net.mcreator.blissjar.client.renderer.InvaderRenderer;
import net.mcreator.blissjar.client.renderer.JellyfishRenderer;
import net.mcreator.blissjar.client.renderer.LightOuterRenderer;
import net.mcreator.blissjar.client.renderer.LoidRenderer;
import net.mcreator.blissjar.client.renderer.MarineRenderer;
import net.mcreator.blissjar.client.renderer.NeanRenderer;
import net.mcreator.blissjar.client.renderer.RefractorRenderer;
import net.mcreator.blissjar.client.renderer.StaaticRenderer;
import net.mcreator.blissjar.client.renderer.TheCaretakerRenderer;
import net.mcreator.blissjar.client.renderer.TheManRenderer;
import net.mcreator.blissjar.client.renderer.ThePremonitionRenderer;
import net.mcreator.blissjar.client.renderer.ToThePointRenderer;
import net.mcreator.blissjar.client.renderer.UnblessedOverworldRenderer;
import net.mcreator.blissjar.client.renderer.UnblessedjumpscareRenderer;
import net.mcreator.blissjar.client.renderer.UnblessingOverworldRenderer;
import net.mcreator.blissjar.client.renderer.UnblessingRenderer;
import net.mcreator.blissjar.client.renderer.UnblissRenderer;
import net.mcreator.blissjar.client.renderer.WatcherRenderer;
import net.mcreator.blissjar.client.renderer.WatchesFollowRenderer;
import net.mcreator.blissjar.client.renderer.WatchesRenderer;
import net.mcreator.blissjar.client.renderer.WeepingBlissRenderer;
import net.mcreator.blissjar.client.renderer.ZeroBlessingRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Subscribes on the client only, since a dedicated server has no renderers and loading this class
 * there would pull in client-only types.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class BlissjarModEntityRenderers {
	/**
	 * Call order does not matter. An entity type left out of this list has no renderer on the
	 * client, and registering the same type twice keeps only the later binding.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() returns the registered EntityType. The constructor reference matches
		// EntityRendererProvider and takes the context the client supplies whenever it rebuilds
		// renderers, for example on a resource reload.
		event.registerEntityRenderer(BlissjarModEntities.BLESSED.get(), BlessedRenderer::new);
		// The renderer name does not follow the field name here: UNBLESSED is drawn by
		// UnblessedOverworldRenderer, while UNBLESSING_OVERWORLD below has a renderer of its own.
		event.registerEntityRenderer(BlissjarModEntities.UNBLESSED.get(), UnblessedOverworldRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.CHATTER.get(), ChatterRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.UNBLESSING_OVERWORLD.get(), UnblessingOverworldRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.WEEPING_BLISS.get(), WeepingBlissRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BLESSING.get(), BlessingRenderer::new);
		// EMPTY, EMPTY_UNBLESSING and EMPTY_BLESSING_EVENT are three separate types, each bound to
		// its own renderer class.
		event.registerEntityRenderer(BlissjarModEntities.EMPTY.get(), EmptyRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BREAKER.get(), BreakerRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BEYOND.get(), BeyondRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.ZERO_BLESSING.get(), ZeroBlessingRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.COW_DISGUISE.get(), CowDisguiseRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.UNBLESSING.get(), UnblessingRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.EMPTY_UNBLESSING.get(), EmptyUnblessingRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.WATCHER.get(), WatcherRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BLISS.get(), BlissRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.LOID.get(), LoidRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.EMPTY_BLESSING_EVENT.get(), EmptyBlessingEventRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BLESSED_EVENT.get(), BlessedEventRenderer::new);
		// WATCHES_STALK uses WatchesRenderer, and WATCHES_FOLLOW on the next line has a separate
		// renderer, so the two types are drawn by different classes.
		event.registerEntityRenderer(BlissjarModEntities.WATCHES_STALK.get(), WatchesRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.WATCHES_FOLLOW.get(), WatchesFollowRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.MARINE.get(), MarineRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.JELLYFISH.get(), JellyfishRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.UNBLISS.get(), UnblissRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.FAKE_BLISS.get(), FakeBlissRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.THE_MAN.get(), TheManRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.BLISS_BLOCK.get(), BlissBlockRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.CHEATER.get(), CheaterRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.TO_THE_POINT.get(), ToThePointRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.UNBLESSEDJUMPSCARE.get(), UnblessedjumpscareRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.FLOWER_OF_BLISS.get(), FlowerOfBlissRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.LIGHT_OUTER.get(), LightOuterRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.THE_PREMONITION.get(), ThePremonitionRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.NEAN.get(), NeanRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.GIFTER.get(), GifterRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.REFRACTOR.get(), RefractorRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.DEBUGGER.get(), DebuggerRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.THE_CARETAKER.get(), TheCaretakerRenderer::new);
		// BEYONND and BEYOND are two separate entity types, each bound to its own renderer. Keep
		// the spellings as written, because they must match the fields in BlissjarModEntities.
		event.registerEntityRenderer(BlissjarModEntities.BEYONND.get(), BeyonndRenderer::new);
		event.registerEntityRenderer(BlissjarModEntities.STAATIC.get(), StaaticRenderer::new);
		// To add an entity, register its type first and then add one line here for it, since the
		// list holds exactly one line per type.
		event.registerEntityRenderer(BlissjarModEntities.INVADER.get(), InvaderRenderer::new);
	}
}
