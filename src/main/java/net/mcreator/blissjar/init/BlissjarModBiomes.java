package net.mcreator.blissjar.init;

import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * The hook NoiseGeneratorSettingsMixin calls into. The mod defines no biome of its own, so there is
 * no surface rule to add.
 */
public class BlissjarModBiomes {
	/**
	 * Returns the rule unchanged for every dimension type.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> currentDimensionType) {
		return currentRuleSource;
	}

	/**
	 * Implemented by NoiseGeneratorSettings through the mixin.
	 */
	public interface BlissjarModNoiseGeneratorSettings {
		void setblissjarDimensionTypeReference(Holder<DimensionType> dimensionType);
	}
}
