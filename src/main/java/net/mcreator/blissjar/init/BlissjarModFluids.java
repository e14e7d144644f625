/*
 * Registers ten fluids, a still source and a flowing variant for each of five liquids, and on the
 * client puts all ten on the translucent render layer. Each pair uses the Source and Flowing
 * nested classes of one fluid class, registered as "x" and "flowing_x". The lambdas delay
 * construction until the registry event. The client setup handler runs later, after the registers
 * are filled, so its get() calls resolve.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.fluid.IronFluidFluid;
import net.mcreator.blissjar.fluid.RandomFluidFluid;
import net.mcreator.blissjar.fluid.TeleportFluidFluid;
import net.mcreator.blissjar.fluid.TreehouseFluidFluid;
import net.mcreator.blissjar.fluid.WoodenDreamFluidFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissjarModFluids {
	/**
	 * Backed by the vanilla fluid registry, which these deferred entries join once REGISTRY is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "blissjar");
	/**
	 * Holders are typed FlowingFluid rather than Fluid, so callers can reach FlowingFluid methods
	 * without a cast. The source entry takes the bare name and the flowing one gets the "flowing_"
	 * prefix.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> TELEPORT_FLUID = REGISTRY.register("teleport_fluid", () -> new TeleportFluidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_TELEPORT_FLUID = REGISTRY.register("flowing_teleport_fluid", () -> new TeleportFluidFluid.Flowing());
	public static final DeferredHolder<Fluid, FlowingFluid> RANDOM_FLUID = REGISTRY.register("random_fluid", () -> new RandomFluidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_RANDOM_FLUID = REGISTRY.register("flowing_random_fluid", () -> new RandomFluidFluid.Flowing());
	public static final DeferredHolder<Fluid, FlowingFluid> TREEHOUSE_FLUID = REGISTRY.register("treehouse_fluid", () -> new TreehouseFluidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_TREEHOUSE_FLUID = REGISTRY.register("flowing_treehouse_fluid", () -> new TreehouseFluidFluid.Flowing());
	public static final DeferredHolder<Fluid, FlowingFluid> WOODEN_DREAM_FLUID = REGISTRY.register("wooden_dream_fluid", () -> new WoodenDreamFluidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_WOODEN_DREAM_FLUID = REGISTRY.register("flowing_wooden_dream_fluid", () -> new WoodenDreamFluidFluid.Flowing());
	public static final DeferredHolder<Fluid, FlowingFluid> IRON_FLUID = REGISTRY.register("iron_fluid", () -> new IronFluidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_IRON_FLUID = REGISTRY.register("flowing_iron_fluid", () -> new IronFluidFluid.Flowing());

	/**
	 * Client-only, because ItemBlockRenderTypes and the chunk section layers are client classes.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The source and the flowing fluid of a liquid both need the same layer. Leaving the
			// flowing one out would draw it on the default layer while the source stays
			// see-through.
			ItemBlockRenderTypes.setRenderLayer(TELEPORT_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_TELEPORT_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(RANDOM_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_RANDOM_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(TREEHOUSE_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_TREEHOUSE_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(WOODEN_DREAM_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_WOODEN_DREAM_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(IRON_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_IRON_FLUID.get(), ChunkSectionLayer.TRANSLUCENT);
		}
	}
}
