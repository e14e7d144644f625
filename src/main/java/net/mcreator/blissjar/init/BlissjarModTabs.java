/*
 * Places the mod's items into vanilla creative tabs as each tab's contents are built. NeoForge
 * fires BuildCreativeModeTabContentsEvent once per tab, and the handler runs the branch whose tab
 * key matches, adding spawn eggs, fluid buckets, gems and other ingredients, one block and one
 * operator-only item. Tabs matched by no branch receive nothing from here. Item holders are read
 * with get() at this point, which works because tab contents are built after the registries are
 * filled.
 */
package net.mcreator.blissjar.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BlissjarModTabs {
	/**
	 * Creative tab register for the blissjar namespace; like any DeferredRegister it takes effect
	 * only once attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "blissjar");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned ResourceKeys, so == matches the vanilla constant. Each event
		// concerns a single tab, so at most one branch of this chain runs per call. Items are
		// appended in call order, so the 34 eggs below show up in the order written.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(BlissjarModItems.BLESSED_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.UNBLESSED_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.CHATTER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.UNBLESSING_OVERWORLD_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.WEEPING_BLISS_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.BLESSING_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.EMPTY_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.BREAKER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.ZERO_BLESSING_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.COW_DISGUISE_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.UNBLESSING_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.EMPTY_UNBLESSING_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.WATCHER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.BLISS_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.LOID_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.WATCHES_STALK_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.MARINE_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.JELLYFISH_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.UNBLISS_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.FAKE_BLISS_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.THE_MAN_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.BLISS_BLOCK_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.CHEATER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.TO_THE_POINT_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.UNBLESSEDJUMPSCARE_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.FLOWER_OF_BLISS_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.THE_PREMONITION_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.NEAN_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.GIFTER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.REFRACTOR_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.DEBUGGER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.THE_CARETAKER_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.STAATIC_SPAWN_EGG.get());
			tabData.accept(BlissjarModItems.INVADER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Five fluid buckets go to tools and utilities; a new bucket item must be added here
			// to be listed in that tab.
			tabData.accept(BlissjarModItems.TELEPORT_FLUID_BUCKET.get());
			tabData.accept(BlissjarModItems.RANDOM_FLUID_BUCKET.get());
			tabData.accept(BlissjarModItems.TREEHOUSE_FLUID_BUCKET.get());
			tabData.accept(BlissjarModItems.WOODEN_DREAM_FLUID_BUCKET.get());
			tabData.accept(BlissjarModItems.IRON_FLUID_BUCKET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(BlissjarModItems.BLOOD_DROP.get());
			tabData.accept(BlissjarModItems.END_SIMULATION.get());
			tabData.accept(BlissjarModItems.OVERWORLD_GEM.get());
			tabData.accept(BlissjarModItems.STONE_DREAM_GEM.get());
			tabData.accept(BlissjarModItems.DOORS_GEM.get());
			tabData.accept(BlissjarModItems.HELL_GEM.get());
			tabData.accept(BlissjarModItems.POOL_GEM.get());
			tabData.accept(BlissjarModItems.WOODEN_DREAM_GEM.get());
			tabData.accept(BlissjarModItems.TREEHOUSE_GEM.get());
			tabData.accept(BlissjarModItems.IRON_DREAM_GEM.get());
			tabData.accept(BlissjarModItems.LIBRARY_GEM.get());
			tabData.accept(BlissjarModItems.EVERYWHERE_GEM.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			// Tabs hold items, so the block is added through the item form that asItem() returns.
			tabData.accept(BlissjarModBlocks.BLUE_BRICKS.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// The event for the operator tab also reports whether the viewer may see operator
			// items. TRUE_END_SIMULATION is added only then, so players without that permission
			// never see it listed here.
			if (tabData.hasPermissions()) {
				tabData.accept(BlissjarModItems.TRUE_END_SIMULATION.get());
			}
		}
	}
}
