// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.levelgen;

/** NoiseGeneratorSettingsMixin targets this; no mixin is woven here. */
public record NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) {
}
