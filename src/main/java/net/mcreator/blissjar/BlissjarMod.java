package net.mcreator.blissjar;

import net.mcreator.blissjar.init.BlissjarModBlocks;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.mcreator.blissjar.init.BlissjarModFluidTypes;
import net.mcreator.blissjar.init.BlissjarModFluids;
import net.mcreator.blissjar.init.BlissjarModItems;
import net.mcreator.blissjar.init.BlissjarModSounds;
import net.mcreator.blissjar.init.BlissjarModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's start: the loader constructs it with the mod event bus, and each register below fills
 * its registry when registration runs on that bus.
 */
@Mod("blissjar")
public class BlissjarMod {
	public BlissjarMod(IEventBus modEventBus) {
		BlissjarModSounds.REGISTRY.register(modEventBus);
		BlissjarModBlocks.REGISTRY.register(modEventBus);
		BlissjarModItems.REGISTRY.register(modEventBus);
		BlissjarModEntities.REGISTRY.register(modEventBus);
		BlissjarModTabs.REGISTRY.register(modEventBus);
		BlissjarModFluids.REGISTRY.register(modEventBus);
		BlissjarModFluidTypes.REGISTRY.register(modEventBus);
	}
}
