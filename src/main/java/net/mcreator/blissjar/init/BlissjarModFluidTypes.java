/*
 * Registers five fluid types under the "blissjar" namespace in NeoForge's fluid-type registry, one
 * for each of the mod's custom liquids. Each supplier builds its type object only when the
 * registry event runs, so nothing is constructed at class load.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.fluid.types.IronFluidFluidType;
import net.mcreator.blissjar.fluid.types.RandomFluidFluidType;
import net.mcreator.blissjar.fluid.types.TeleportFluidFluidType;
import net.mcreator.blissjar.fluid.types.TreehouseFluidFluidType;
import net.mcreator.blissjar.fluid.types.WoodenDreamFluidFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BlissjarModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "blissjar");
	/**
	 * The paths match the source fluid names in the fluid register. Ids are kept per registry, so
	 * reusing "teleport_fluid" across blocks, fluids and fluid types does not clash.
	 */
	public static final DeferredHolder<FluidType, FluidType> TELEPORT_FLUID_TYPE = REGISTRY.register("teleport_fluid", () -> new TeleportFluidFluidType());
	public static final DeferredHolder<FluidType, FluidType> RANDOM_FLUID_TYPE = REGISTRY.register("random_fluid", () -> new RandomFluidFluidType());
	public static final DeferredHolder<FluidType, FluidType> TREEHOUSE_FLUID_TYPE = REGISTRY.register("treehouse_fluid", () -> new TreehouseFluidFluidType());
	public static final DeferredHolder<FluidType, FluidType> WOODEN_DREAM_FLUID_TYPE = REGISTRY.register("wooden_dream_fluid", () -> new WoodenDreamFluidFluidType());
	public static final DeferredHolder<FluidType, FluidType> IRON_FLUID_TYPE = REGISTRY.register("iron_fluid", () -> new IronFluidFluidType());
}
