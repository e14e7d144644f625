/*
 * Tests what the mod puts into the registries, its game rule and the creative tab contents. check
 * scans an init class's public static DeferredHolder fields and compares each holder with what the
 * registry returns for its id. tab posts a tab-build event on the mod event bus and reads back the
 * item ids that listeners added, in the order they were added.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** What the loader registers, the game rule and the creative tabs. */
class LoadingTest extends BlissjarTestBase {
	@Test
	void everyHolderResolvesToItsRegisteredValue() throws Exception {
		check(BlissjarModBlocks.class, BuiltInRegistries.BLOCK, 16);
		check(BlissjarModItems.class, BuiltInRegistries.ITEM, 55);
		check(BlissjarModEntities.class, BuiltInRegistries.ENTITY_TYPE, 40);
		check(BlissjarModFluids.class, BuiltInRegistries.FLUID, 10);
		check(BlissjarModFluidTypes.class, NeoForgeRegistries.FLUID_TYPES, 5);
		check(BlissjarModSounds.class, BuiltInRegistries.SOUND_EVENT, 4);
	}

	/**
	 * Fields that do not hold a DeferredHolder are skipped, so count covers only holders.
	 */
	private static void check(Class<?> init, Registry<?> registry, int count) throws Exception {
		int n = 0;
		for (Field f : init.getFields())
			if (f.get(null) instanceof DeferredHolder<?, ?> h) {
				assertEquals("blissjar", h.getId().getNamespace(), f.getName());
				// A missing registry entry maps to null, so an id that was never registered fails
				// with the field's name in the message.
				assertSame(h.get(), registry.get(h.getId()).map(r -> (Object) r.value()).orElse(null), f.getName());
				n++;
			}
		// The class name in the message shows which init class has gained or lost a holder.
		assertEquals(count, n, init.getSimpleName());
	}

	@Test
	void deepBlindnessRuleDefaultsToTrue() {
		assertEquals("deepBlindness", BlissjarModGameRules.DEEP_BLINDNESS.getId());
		assertTrue(overworld.getGameRules().getBoolean(BlissjarModGameRules.DEEP_BLINDNESS));
	}

	@Test
	void creativeTabsGetTheirEntriesInOrder() {
		String eggs = "blessed unblessed chatter unblessing_overworld weeping_bliss blessing empty breaker zero_blessing cow_disguise unblessing"
				+ " empty_unblessing watcher bliss loid watches_stalk marine jellyfish unbliss fake_bliss the_man bliss_block cheater to_the_point"
				+ " unblessedjumpscare flower_of_bliss the_premonition nean gifter refractor debugger the_caretaker staatic invader";
		// Each space becomes a _spawn_egg suffix followed by a space, and one more suffix ends the
		// string, so "blessed unblessed" becomes "blessed_spawn_egg unblessed_spawn_egg". The list
		// has 34 names, the same as the egg count in ItemsTest.
		assertEquals(eggs.replace(" ", "_spawn_egg ") + "_spawn_egg", tab(CreativeModeTabs.SPAWN_EGGS, true));
		assertEquals("teleport_fluid_bucket random_fluid_bucket treehouse_fluid_bucket wooden_dream_fluid_bucket iron_fluid_bucket",
				tab(CreativeModeTabs.TOOLS_AND_UTILITIES, true));
		assertEquals("blood_drop end_simulation overworld_gem stone_dream_gem doors_gem hell_gem pool_gem wooden_dream_gem treehouse_gem"
				+ " iron_dream_gem library_gem everywhere_gem", tab(CreativeModeTabs.INGREDIENTS, true));
		assertEquals("blue_bricks", tab(CreativeModeTabs.BUILDING_BLOCKS, true));
		assertEquals("true_end_simulation", tab(CreativeModeTabs.OP_BLOCKS, true));
		// With the permission flag off, the operator tab gets no entries at all.
		assertEquals("", tab(CreativeModeTabs.OP_BLOCKS, false));
	}

	/**
	 * Entries are joined with single spaces, so a tab with no entries gives an empty string.
	 */
	private static String tab(ResourceKey<CreativeModeTab> key, boolean permissions) {
		var event = new BuildCreativeModeTabContentsEvent(key, permissions);
		ModLoader.getModEventBus().post(event);
		return event.getEntries().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).collect(Collectors.joining(" "));
	}
}
