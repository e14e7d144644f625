package net.mcreator.blissjar.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class IronFluidFluidType extends FluidType {
	public IronFluidFluidType() {
		// Default properties: the source and flowing forms share this type.
		super(FluidType.Properties.create());
	}
}
