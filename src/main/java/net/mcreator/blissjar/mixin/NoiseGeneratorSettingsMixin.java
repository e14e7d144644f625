/*
 * Lets each noise generator settings instance carry a dimension type and, once it has one, passes
 * its surface rule through BlissjarModBiomes.adaptSurfaceRule.
 */
package net.mcreator.blissjar.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.blissjar.init.BlissjarModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements BlissjarModBiomes.BlissjarModNoiseGeneratorSettings {
	/**
	 * Stays null until setblissjarDimensionTypeReference is called; the Unique annotation keeps
	 * the name from clashing with fields of the target class.
	 */
	@Unique
	private Holder<DimensionType> blissjar_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		// The original rule is always computed first, and the adapted rule takes its place only if
		// a dimension type was set before this call.
		SurfaceRules.RuleSource retval = original.call();
		if (this.blissjar_dimensionTypeReference != null)
			retval = BlissjarModBiomes.adaptSurfaceRule(retval, this.blissjar_dimensionTypeReference);
		return retval;
	}

	@Override
	public void setblissjarDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.blissjar_dimensionTypeReference = dimensionType;
	}
}
