package net.mcreator.blissjar.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class TreehouseFluidFluidType extends FluidType {
	public TreehouseFluidFluidType() {
		// Default properties: the source and flowing forms share this type.
		super(FluidType.Properties.create());
	}
}
