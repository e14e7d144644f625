/*
 * Registers the mod's items under the blissjar namespace: spawn eggs for most entity types, five
 * fluid buckets, two simulation items, ten gems, two single items and the item form of one block.
 * Each field hands registerItem an id and a factory that receives a fresh Item.Properties, so the
 * item object is only made when the item registry fires. The spawn eggs and buckets depend on
 * entity types and fluids being registered first. BLUE_BRICKS takes its id from its block's holder
 * rather than from a string here.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.item.AirItem;
import net.mcreator.blissjar.item.BloodDropItem;
import net.mcreator.blissjar.item.CreativeWandItem;
import net.mcreator.blissjar.item.DoorsGemItem;
import net.mcreator.blissjar.item.EndSimulationItem;
import net.mcreator.blissjar.item.EverywhereGemItem;
import net.mcreator.blissjar.item.HellGemItem;
import net.mcreator.blissjar.item.IronDreamGemItem;
import net.mcreator.blissjar.item.IronFluidItem;
import net.mcreator.blissjar.item.LibraryGemItem;
import net.mcreator.blissjar.item.OverworldGemItem;
import net.mcreator.blissjar.item.PoolGemItem;
import net.mcreator.blissjar.item.RandomFluidItem;
import net.mcreator.blissjar.item.StoneDreamGemItem;
import net.mcreator.blissjar.item.TeleportFluidItem;
import net.mcreator.blissjar.item.TreehouseFluidItem;
import net.mcreator.blissjar.item.TreehouseGemItem;
import net.mcreator.blissjar.item.WoodenDreamFluidItem;
import net.mcreator.blissjar.item.WoodenDreamGemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item registrations in the "blissjar" namespace; each id is its field name in lower case
 * (GifterOnEntityTickUpdateProcedure looks gems up by id, ToThePoint matches end_simulation).
 */
public class BlissjarModItems {
	/**
	 * As in the entity registry, this must stay the first static field, because every field below
	 * calls into it during class initialization. createItems builds a register for the item
	 * registry in the blissjar namespace.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("blissjar");
	// Each egg reads its entity type when the egg is built, so entity types register before items.
	public static final DeferredItem<Item> BLESSED_SPAWN_EGG = REGISTRY.registerItem("blessed_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.BLESSED.get(), properties));
	/**
	 * There are 34 eggs in all. The entity types beyond, beyonnd, empty_blessing_event,
	 * blessed_event, watches_follow and light_outer have no egg among these items.
	 */
	public static final DeferredItem<Item> UNBLESSED_SPAWN_EGG = REGISTRY.registerItem("unblessed_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.UNBLESSED.get(), properties));
	public static final DeferredItem<Item> CHATTER_SPAWN_EGG = REGISTRY.registerItem("chatter_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.CHATTER.get(), properties));
	public static final DeferredItem<Item> UNBLESSING_OVERWORLD_SPAWN_EGG = REGISTRY.registerItem("unblessing_overworld_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.UNBLESSING_OVERWORLD.get(), properties));
	public static final DeferredItem<Item> WEEPING_BLISS_SPAWN_EGG = REGISTRY.registerItem("weeping_bliss_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.WEEPING_BLISS.get(), properties));
	public static final DeferredItem<Item> BLESSING_SPAWN_EGG = REGISTRY.registerItem("blessing_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.BLESSING.get(), properties));
	public static final DeferredItem<Item> EMPTY_SPAWN_EGG = REGISTRY.registerItem("empty_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.EMPTY.get(), properties));
	public static final DeferredItem<Item> BREAKER_SPAWN_EGG = REGISTRY.registerItem("breaker_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.BREAKER.get(), properties));
	public static final DeferredItem<Item> ZERO_BLESSING_SPAWN_EGG = REGISTRY.registerItem("zero_blessing_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.ZERO_BLESSING.get(), properties));
	public static final DeferredItem<Item> COW_DISGUISE_SPAWN_EGG = REGISTRY.registerItem("cow_disguise_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.COW_DISGUISE.get(), properties));
	public static final DeferredItem<Item> UNBLESSING_SPAWN_EGG = REGISTRY.registerItem("unblessing_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.UNBLESSING.get(), properties));
	public static final DeferredItem<Item> EMPTY_UNBLESSING_SPAWN_EGG = REGISTRY.registerItem("empty_unblessing_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.EMPTY_UNBLESSING.get(), properties));
	public static final DeferredItem<Item> WATCHER_SPAWN_EGG = REGISTRY.registerItem("watcher_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.WATCHER.get(), properties));
	public static final DeferredItem<Item> BLISS_SPAWN_EGG = REGISTRY.registerItem("bliss_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.BLISS.get(), properties));
	public static final DeferredItem<Item> LOID_SPAWN_EGG = REGISTRY.registerItem("loid_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.LOID.get(), properties));
	/**
	 * The egg id follows the entity id watches_stalk, not the class name WatchesEntity.
	 */
	public static final DeferredItem<Item> WATCHES_STALK_SPAWN_EGG = REGISTRY.registerItem("watches_stalk_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.WATCHES_STALK.get(), properties));
	public static final DeferredItem<Item> MARINE_SPAWN_EGG = REGISTRY.registerItem("marine_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.MARINE.get(), properties));
	public static final DeferredItem<Item> JELLYFISH_SPAWN_EGG = REGISTRY.registerItem("jellyfish_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.JELLYFISH.get(), properties));
	public static final DeferredItem<Item> UNBLISS_SPAWN_EGG = REGISTRY.registerItem("unbliss_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.UNBLISS.get(), properties));
	public static final DeferredItem<Item> FAKE_BLISS_SPAWN_EGG = REGISTRY.registerItem("fake_bliss_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.FAKE_BLISS.get(), properties));
	public static final DeferredItem<Item> THE_MAN_SPAWN_EGG = REGISTRY.registerItem("the_man_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.THE_MAN.get(), properties));
	public static final DeferredItem<Item> BLISS_BLOCK_SPAWN_EGG = REGISTRY.registerItem("bliss_block_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.BLISS_BLOCK.get(), properties));
	public static final DeferredItem<Item> CHEATER_SPAWN_EGG = REGISTRY.registerItem("cheater_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.CHEATER.get(), properties));
	public static final DeferredItem<Item> TO_THE_POINT_SPAWN_EGG = REGISTRY.registerItem("to_the_point_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.TO_THE_POINT.get(), properties));
	public static final DeferredItem<Item> UNBLESSEDJUMPSCARE_SPAWN_EGG = REGISTRY.registerItem("unblessedjumpscare_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.UNBLESSEDJUMPSCARE.get(), properties));
	public static final DeferredItem<Item> FLOWER_OF_BLISS_SPAWN_EGG = REGISTRY.registerItem("flower_of_bliss_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.FLOWER_OF_BLISS.get(), properties));
	public static final DeferredItem<Item> THE_PREMONITION_SPAWN_EGG = REGISTRY.registerItem("the_premonition_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.THE_PREMONITION.get(), properties));
	public static final DeferredItem<Item> NEAN_SPAWN_EGG = REGISTRY.registerItem("nean_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.NEAN.get(), properties));
	public static final DeferredItem<Item> GIFTER_SPAWN_EGG = REGISTRY.registerItem("gifter_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.GIFTER.get(), properties));
	public static final DeferredItem<Item> REFRACTOR_SPAWN_EGG = REGISTRY.registerItem("refractor_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.REFRACTOR.get(), properties));
	public static final DeferredItem<Item> DEBUGGER_SPAWN_EGG = REGISTRY.registerItem("debugger_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.DEBUGGER.get(), properties));
	public static final DeferredItem<Item> THE_CARETAKER_SPAWN_EGG = REGISTRY.registerItem("the_caretaker_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.THE_CARETAKER.get(), properties));
	public static final DeferredItem<Item> STAATIC_SPAWN_EGG = REGISTRY.registerItem("staatic_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.STAATIC.get(), properties));
	/**
	 * Last egg. Each lambda calls get on the entity holder, which only works once the entity
	 * registry has filled, so that get must stay inside the lambda and not move into the field
	 * initializer.
	 */
	public static final DeferredItem<Item> INVADER_SPAWN_EGG = REGISTRY.registerItem("invader_spawn_egg", properties -> new SpawnEggItem(BlissjarModEntities.INVADER.get(), properties));
	// The bucket classes read their fluid when built, so fluids register before items.
	public static final DeferredItem<Item> TELEPORT_FLUID_BUCKET = REGISTRY.registerItem("teleport_fluid_bucket", TeleportFluidItem::new);
	public static final DeferredItem<Item> RANDOM_FLUID_BUCKET = REGISTRY.registerItem("random_fluid_bucket", RandomFluidItem::new);
	/**
	 * The fluid PROPERTIES read TELEPORT_FLUID_BUCKET, TREEHOUSE_FLUID_BUCKET and
	 * WOODEN_DREAM_FLUID_BUCKET back through suppliers. The bucket and its fluid therefore refer
	 * to each other without either needing the other at load time, and renaming one of these
	 * fields breaks that link.
	 */
	public static final DeferredItem<Item> TREEHOUSE_FLUID_BUCKET = REGISTRY.registerItem("treehouse_fluid_bucket", TreehouseFluidItem::new);
	public static final DeferredItem<Item> WOODEN_DREAM_FLUID_BUCKET = REGISTRY.registerItem("wooden_dream_fluid_bucket", WoodenDreamFluidItem::new);
	public static final DeferredItem<Item> IRON_FLUID_BUCKET = REGISTRY.registerItem("iron_fluid_bucket", IronFluidItem::new);

	/**
	 * Ids are stored with items in saved worlds and inventories, so renaming one leaves existing
	 * stacks without a matching item.
	 */
	public static final DeferredItem<Item> BLOOD_DROP = REGISTRY.registerItem("blood_drop", BloodDropItem::new);
	public static final DeferredItem<Item> END_SIMULATION = REGISTRY.registerItem("end_simulation", EndSimulationItem::new);
	/**
	 * No item class of its own: unlike END_SIMULATION, this is a plain Item carrying only the
	 * properties registerItem passes in.
	 */
	public static final DeferredItem<Item> TRUE_END_SIMULATION = REGISTRY.registerItem("true_end_simulation", Item::new);

	/**
	 * Each gem is built from its own class's constructor, with registerItem supplying the
	 * properties; only the id is fixed here.
	 */
	public static final DeferredItem<Item> OVERWORLD_GEM = REGISTRY.registerItem("overworld_gem", OverworldGemItem::new);
	public static final DeferredItem<Item> STONE_DREAM_GEM = REGISTRY.registerItem("stone_dream_gem", StoneDreamGemItem::new);
	public static final DeferredItem<Item> DOORS_GEM = REGISTRY.registerItem("doors_gem", DoorsGemItem::new);
	public static final DeferredItem<Item> HELL_GEM = REGISTRY.registerItem("hell_gem", HellGemItem::new);
	public static final DeferredItem<Item> POOL_GEM = REGISTRY.registerItem("pool_gem", PoolGemItem::new);
	public static final DeferredItem<Item> WOODEN_DREAM_GEM = REGISTRY.registerItem("wooden_dream_gem", WoodenDreamGemItem::new);
	public static final DeferredItem<Item> TREEHOUSE_GEM = REGISTRY.registerItem("treehouse_gem", TreehouseGemItem::new);
	public static final DeferredItem<Item> IRON_DREAM_GEM = REGISTRY.registerItem("iron_dream_gem", IronDreamGemItem::new);
	public static final DeferredItem<Item> LIBRARY_GEM = REGISTRY.registerItem("library_gem", LibraryGemItem::new);
	public static final DeferredItem<Item> EVERYWHERE_GEM = REGISTRY.registerItem("everywhere_gem", EverywhereGemItem::new);

	/**
	 * The id is blissjar:air, and the namespace keeps it apart from the vanilla air item. A lookup
	 * by the bare path air would resolve to the minecraft namespace and find the vanilla item
	 * instead.
	 */
	public static final DeferredItem<Item> AIR = REGISTRY.registerItem("air", AirItem::new);
	/**
	 * Like AIR and the gems, this item gets its behaviour from its own class; this registration
	 * only fixes its id.
	 */
	public static final DeferredItem<Item> CREATIVE_WAND = REGISTRY.registerItem("creative_wand", CreativeWandItem::new);

	// BlissjarModTabs puts the block in its tab through this item (BLUE_BRICKS.get().asItem()).
	public static final DeferredItem<BlockItem> BLUE_BRICKS = REGISTRY.registerSimpleBlockItem(BlissjarModBlocks.BLUE_BRICKS);
}
