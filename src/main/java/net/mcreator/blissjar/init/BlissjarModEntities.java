/*
 * Registers the mod's entity types under the blissjar namespace and gives each of them its default
 * attributes. Every static field passes an id and an EntityType.Builder to register, which stores
 * a supplier in REGISTRY, so no type is built while this class loads. When the registry fires,
 * each supplier builds its type with a key made from the same id. registerAttributes then runs as
 * an event handler and pairs each holder with the attribute map from its entity class. The holders
 * can only be read after registration, which is why the attributes are supplied in the event
 * rather than in field initializers.
 */
package net.mcreator.blissjar.init;

import net.mcreator.blissjar.entity.BeyondEntity;
import net.mcreator.blissjar.entity.BeyonndEntity;
import net.mcreator.blissjar.entity.BlessedEntity;
import net.mcreator.blissjar.entity.BlessedEventEntity;
import net.mcreator.blissjar.entity.BlessingEntity;
import net.mcreator.blissjar.entity.BlissBlockEntity;
import net.mcreator.blissjar.entity.BlissEntity;
import net.mcreator.blissjar.entity.BreakerEntity;
import net.mcreator.blissjar.entity.ChatterEntity;
import net.mcreator.blissjar.entity.CheaterEntity;
import net.mcreator.blissjar.entity.CowDisguiseEntity;
import net.mcreator.blissjar.entity.DebuggerEntity;
import net.mcreator.blissjar.entity.EmptyBlessingEventEntity;
import net.mcreator.blissjar.entity.EmptyEntity;
import net.mcreator.blissjar.entity.EmptyUnblessingEntity;
import net.mcreator.blissjar.entity.FakeBlissEntity;
import net.mcreator.blissjar.entity.FlowerOfBlissEntity;
import net.mcreator.blissjar.entity.GifterEntity;
import net.mcreator.blissjar.entity.InvaderEntity;
import net.mcreator.blissjar.entity.JellyfishEntity;
import net.mcreator.blissjar.entity.LightOuterEntity;
import net.mcreator.blissjar.entity.LoidEntity;
import net.mcreator.blissjar.entity.MarineEntity;
import net.mcreator.blissjar.entity.NeanEntity;
import net.mcreator.blissjar.entity.RefractorEntity;
import net.mcreator.blissjar.entity.StaaticEntity;
import net.mcreator.blissjar.entity.TheCaretakerEntity;
import net.mcreator.blissjar.entity.TheManEntity;
import net.mcreator.blissjar.entity.ThePremonitionEntity;
import net.mcreator.blissjar.entity.ToThePointEntity;
import net.mcreator.blissjar.entity.UnblessedOverworldEntity;
import net.mcreator.blissjar.entity.UnblessedjumpscareEntity;
import net.mcreator.blissjar.entity.UnblessingEntity;
import net.mcreator.blissjar.entity.UnblessingOverworldEntity;
import net.mcreator.blissjar.entity.UnblissEntity;
import net.mcreator.blissjar.entity.WatcherEntity;
import net.mcreator.blissjar.entity.WatchesEntity;
import net.mcreator.blissjar.entity.WatchesFollowEntity;
import net.mcreator.blissjar.entity.WeepingBlissEntity;
import net.mcreator.blissjar.entity.ZeroBlessingEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types in the "blissjar" namespace. Each id is its field name in lower case; procedures
 * look some of them up by id (blissjar:unblessing_overworld) or match it (to_the_point).
 */
@EventBusSubscriber
public class BlissjarModEntities {
	/**
	 * Static fields initialize top to bottom, so REGISTRY must stay above every field that calls
	 * register. If it were moved below them, the first register call would find it still null. The
	 * entries reach the game only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "blissjar");
	/**
	 * All forty types use MobCategory.MONSTER, which counts them against the hostile mob spawn
	 * cap. All but BLISS_BLOCK take a 0.6 by 1.8 box, the width and height of a player. Each
	 * builder is only configured here and is built later, inside the supplier in register.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlessedEntity>> BLESSED = register("blessed",
			EntityType.Builder.<BlessedEntity>of(BlessedEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * The id is unblessed but the class is UnblessedOverworldEntity, so neither the id nor the
	 * class name can be derived from the other. UNBLESSING_OVERWORLD below is a different type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<UnblessedOverworldEntity>> UNBLESSED = register("unblessed",
			EntityType.Builder.<UnblessedOverworldEntity>of(UnblessedOverworldEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ChatterEntity>> CHATTER = register("chatter",
			EntityType.Builder.<ChatterEntity>of(ChatterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<UnblessingOverworldEntity>> UNBLESSING_OVERWORLD = register("unblessing_overworld",
			EntityType.Builder.<UnblessingOverworldEntity>of(UnblessingOverworldEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WeepingBlissEntity>> WEEPING_BLISS = register("weeping_bliss",
			EntityType.Builder.<WeepingBlissEntity>of(WeepingBlissEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlessingEntity>> BLESSING = register("blessing",
			EntityType.Builder.<BlessingEntity>of(BlessingEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EmptyEntity>> EMPTY = register("empty",
			EntityType.Builder.<EmptyEntity>of(EmptyEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BreakerEntity>> BREAKER = register("breaker",
			EntityType.Builder.<BreakerEntity>of(BreakerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BeyondEntity>> BEYOND = register("beyond",
			EntityType.Builder.<BeyondEntity>of(BeyondEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZeroBlessingEntity>> ZERO_BLESSING = register("zero_blessing",
			EntityType.Builder.<ZeroBlessingEntity>of(ZeroBlessingEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CowDisguiseEntity>> COW_DISGUISE = register("cow_disguise",
			EntityType.Builder.<CowDisguiseEntity>of(CowDisguiseEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<UnblessingEntity>> UNBLESSING = register("unblessing",
			EntityType.Builder.<UnblessingEntity>of(UnblessingEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EmptyUnblessingEntity>> EMPTY_UNBLESSING = register("empty_unblessing",
			EntityType.Builder.<EmptyUnblessingEntity>of(EmptyUnblessingEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WatcherEntity>> WATCHER = register("watcher",
			EntityType.Builder.<WatcherEntity>of(WatcherEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlissEntity>> BLISS = register("bliss",
			EntityType.Builder.<BlissEntity>of(BlissEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LoidEntity>> LOID = register("loid",
			EntityType.Builder.<LoidEntity>of(LoidEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EmptyBlessingEventEntity>> EMPTY_BLESSING_EVENT = register("empty_blessing_event",
			EntityType.Builder.<EmptyBlessingEventEntity>of(EmptyBlessingEventEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlessedEventEntity>> BLESSED_EVENT = register("blessed_event",
			EntityType.Builder.<BlessedEventEntity>of(BlessedEventEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * Field, id and class differ again here: the id watches_stalk is built by WatchesEntity.
	 * WATCHES_FOLLOW, next, is a separate type with its own class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WatchesEntity>> WATCHES_STALK = register("watches_stalk",
			EntityType.Builder.<WatchesEntity>of(WatchesEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WatchesFollowEntity>> WATCHES_FOLLOW = register("watches_follow",
			EntityType.Builder.<WatchesFollowEntity>of(WatchesFollowEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MarineEntity>> MARINE = register("marine",
			EntityType.Builder.<MarineEntity>of(MarineEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<JellyfishEntity>> JELLYFISH = register("jellyfish",
			EntityType.Builder.<JellyfishEntity>of(JellyfishEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<UnblissEntity>> UNBLISS = register("unbliss",
			EntityType.Builder.<UnblissEntity>of(UnblissEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FakeBlissEntity>> FAKE_BLISS = register("fake_bliss",
			EntityType.Builder.<FakeBlissEntity>of(FakeBlissEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheManEntity>> THE_MAN = register("the_man",
			EntityType.Builder.<TheManEntity>of(TheManEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	// Drawn as a block, so it takes a block's space.
	public static final DeferredHolder<EntityType<?>, EntityType<BlissBlockEntity>> BLISS_BLOCK = register("bliss_block",
			EntityType.Builder.<BlissBlockEntity>of(BlissBlockEntity::new, MobCategory.MONSTER).sized(1f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<CheaterEntity>> CHEATER = register("cheater",
			EntityType.Builder.<CheaterEntity>of(CheaterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ToThePointEntity>> TO_THE_POINT = register("to_the_point",
			EntityType.Builder.<ToThePointEntity>of(ToThePointEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<UnblessedjumpscareEntity>> UNBLESSEDJUMPSCARE = register("unblessedjumpscare",
			EntityType.Builder.<UnblessedjumpscareEntity>of(UnblessedjumpscareEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlowerOfBlissEntity>> FLOWER_OF_BLISS = register("flower_of_bliss",
			EntityType.Builder.<FlowerOfBlissEntity>of(FlowerOfBlissEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LightOuterEntity>> LIGHT_OUTER = register("light_outer",
			EntityType.Builder.<LightOuterEntity>of(LightOuterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThePremonitionEntity>> THE_PREMONITION = register("the_premonition",
			EntityType.Builder.<ThePremonitionEntity>of(ThePremonitionEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NeanEntity>> NEAN = register("nean",
			EntityType.Builder.<NeanEntity>of(NeanEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GifterEntity>> GIFTER = register("gifter",
			EntityType.Builder.<GifterEntity>of(GifterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RefractorEntity>> REFRACTOR = register("refractor",
			EntityType.Builder.<RefractorEntity>of(RefractorEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DebuggerEntity>> DEBUGGER = register("debugger",
			EntityType.Builder.<DebuggerEntity>of(DebuggerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheCaretakerEntity>> THE_CARETAKER = register("the_caretaker",
			EntityType.Builder.<TheCaretakerEntity>of(TheCaretakerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * beyonnd and beyond (BEYOND above) are two separate ids with two classes. Renaming either to
	 * match the other would make the ids collide, and the register rejects a second entry with the
	 * same name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BeyonndEntity>> BEYONND = register("beyonnd",
			EntityType.Builder.<BeyonndEntity>of(BeyonndEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<StaaticEntity>> STAATIC = register("staatic",
			EntityType.Builder.<StaaticEntity>of(StaaticEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * Last of the types. A new entity needs a field here and a put in registerAttributes, plus an
	 * egg in BlissjarModItems if it should have one.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<InvaderEntity>> INVADER = register("invader",
			EntityType.Builder.<InvaderEntity>of(InvaderEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	/**
	 * Wraps each builder in a supplier, so build runs once, when the registry fires, and not when
	 * this class loads. The returned holder stays unbound until then, and calling get on it before
	 * that point fails. Ids must not repeat, because the register refuses a duplicate name.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The key is built from the same registryname as the registry entry, so the type's own key
		// matches the id it is stored under. For example, register("nean", ...) stores
		// blissjar:nean and builds the type with the key blissjar:nean. The namespace string
		// appears here and in REGISTRY, and the two copies must agree.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("blissjar", registryname))));
	}

	/**
	 * Every type needs its attributes here: the procedures read health, movement speed and attack
	 * damage, and a living entity without an attribute map cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the forty types registered above gets exactly one put, in the same order as the
		// fields. get works here because attribute creation happens after the entity types are
		// registered.
		event.put(BLESSED.get(), BlessedEntity.createAttributes().build());
		// UNBLESSED takes its attributes from UnblessedOverworldEntity, the class its builder
		// constructs. Each put must name that class, not one guessed from the field name.
		event.put(UNBLESSED.get(), UnblessedOverworldEntity.createAttributes().build());
		event.put(CHATTER.get(), ChatterEntity.createAttributes().build());
		event.put(UNBLESSING_OVERWORLD.get(), UnblessingOverworldEntity.createAttributes().build());
		event.put(WEEPING_BLISS.get(), WeepingBlissEntity.createAttributes().build());
		event.put(BLESSING.get(), BlessingEntity.createAttributes().build());
		event.put(EMPTY.get(), EmptyEntity.createAttributes().build());
		event.put(BREAKER.get(), BreakerEntity.createAttributes().build());
		event.put(BEYOND.get(), BeyondEntity.createAttributes().build());
		event.put(ZERO_BLESSING.get(), ZeroBlessingEntity.createAttributes().build());
		event.put(COW_DISGUISE.get(), CowDisguiseEntity.createAttributes().build());
		event.put(UNBLESSING.get(), UnblessingEntity.createAttributes().build());
		event.put(EMPTY_UNBLESSING.get(), EmptyUnblessingEntity.createAttributes().build());
		event.put(WATCHER.get(), WatcherEntity.createAttributes().build());
		event.put(BLISS.get(), BlissEntity.createAttributes().build());
		event.put(LOID.get(), LoidEntity.createAttributes().build());
		event.put(EMPTY_BLESSING_EVENT.get(), EmptyBlessingEventEntity.createAttributes().build());
		event.put(BLESSED_EVENT.get(), BlessedEventEntity.createAttributes().build());
		// WATCHES_STALK pairs with WatchesEntity, matching its builder; a mismatched class would
		// give the entity attributes made for another class.
		event.put(WATCHES_STALK.get(), WatchesEntity.createAttributes().build());
		event.put(WATCHES_FOLLOW.get(), WatchesFollowEntity.createAttributes().build());
		event.put(MARINE.get(), MarineEntity.createAttributes().build());
		event.put(JELLYFISH.get(), JellyfishEntity.createAttributes().build());
		event.put(UNBLISS.get(), UnblissEntity.createAttributes().build());
		event.put(FAKE_BLISS.get(), FakeBlissEntity.createAttributes().build());
		event.put(THE_MAN.get(), TheManEntity.createAttributes().build());
		// BLISS_BLOCK gets attributes like the rest even though its box is 1 by 1; size and
		// attributes are set separately.
		event.put(BLISS_BLOCK.get(), BlissBlockEntity.createAttributes().build());
		event.put(CHEATER.get(), CheaterEntity.createAttributes().build());
		event.put(TO_THE_POINT.get(), ToThePointEntity.createAttributes().build());
		event.put(UNBLESSEDJUMPSCARE.get(), UnblessedjumpscareEntity.createAttributes().build());
		event.put(FLOWER_OF_BLISS.get(), FlowerOfBlissEntity.createAttributes().build());
		event.put(LIGHT_OUTER.get(), LightOuterEntity.createAttributes().build());
		event.put(THE_PREMONITION.get(), ThePremonitionEntity.createAttributes().build());
		event.put(NEAN.get(), NeanEntity.createAttributes().build());
		event.put(GIFTER.get(), GifterEntity.createAttributes().build());
		event.put(REFRACTOR.get(), RefractorEntity.createAttributes().build());
		event.put(DEBUGGER.get(), DebuggerEntity.createAttributes().build());
		event.put(THE_CARETAKER.get(), TheCaretakerEntity.createAttributes().build());
		// BEYONND takes BeyonndEntity's attributes, not BeyondEntity's; the two near-identical
		// names are easy to swap in this list.
		event.put(BEYONND.get(), BeyonndEntity.createAttributes().build());
		event.put(STAATIC.get(), StaaticEntity.createAttributes().build());
		// Any type left out of this list would have no default attribute map.
		event.put(INVADER.get(), InvaderEntity.createAttributes().build());
	}
}
