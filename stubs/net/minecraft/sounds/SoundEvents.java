// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla sounds the mod plays, each registered in BuiltInRegistries.SOUND_EVENT under its
 * minecraft: id; the last two are only looked up by id (block.wood.step, block.fire.extinguish).
 */
public class SoundEvents {
	/**
	 * Only the sounds listed in this stub are put in BuiltInRegistries.SOUND_EVENT, so looking up
	 * any other vanilla sound id finds nothing here, while the game registers every vanilla sound.
	 */
	public static final Holder.Reference<SoundEvent> AMBIENT_CAVE = registerForHolder("ambient.cave");
	public static final Holder.Reference<SoundEvent> ITEM_BREAK = registerForHolder("entity.item.break");
	public static final Holder.Reference<SoundEvent> UI_BUTTON_CLICK = registerForHolder("ui.button.click");
	public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASEDRUM = registerForHolder("block.note_block.basedrum");
	public static final Holder.Reference<SoundEvent> GENERIC_EXPLODE = registerForHolder("entity.generic.explode");
	public static final SoundEvent ZOMBIE_ATTACK_IRON_DOOR = register("entity.zombie.attack_iron_door");
	public static final SoundEvent ENDERMAN_TELEPORT = register("entity.enderman.teleport");
	public static final SoundEvent GLASS_BREAK = register("block.glass.break");
	public static final SoundEvent ZOMBIE_VILLAGER_CONVERTED = register("entity.zombie_villager.converted");
	public static final SoundEvent WARDEN_HEARTBEAT = register("entity.warden.heartbeat");
	public static final SoundEvent ENDERMAN_SCREAM = register("entity.enderman.scream");
	public static final SoundEvent BELL_RESONATE = register("block.bell.resonate");
	public static final SoundEvent ANVIL_LAND = register("block.anvil.land");
	public static final SoundEvent WOODEN_TRAPDOOR_OPEN = register("block.wooden_trapdoor.open");
	public static final SoundEvent WARDEN_ROAR = register("entity.warden.roar");
	public static final SoundEvent SCULK_SHRIEKER_SHRIEK = register("block.sculk_shrieker.shriek");
	public static final SoundEvent PLAYER_TELEPORT = register("entity.player.teleport");
	public static final SoundEvent LIGHTNING_BOLT_IMPACT = register("entity.lightning_bolt.impact");
	public static final SoundEvent ITEM_PICKUP = register("entity.item.pickup");
	public static final SoundEvent IRON_TRAPDOOR_OPEN = register("block.iron_trapdoor.open");
	public static final SoundEvent END_PORTAL_SPAWN = register("block.end_portal.spawn");
	public static final SoundEvent ENDER_DRAGON_GROWL = register("entity.ender_dragon.growl");
	public static final SoundEvent ENDERMAN_STARE = register("entity.enderman.stare");
	public static final SoundEvent ENDERMAN_AMBIENT = register("entity.enderman.ambient");
	public static final SoundEvent DEEPSLATE_PLACE = register("block.deepslate.place");
	public static final SoundEvent COW_AMBIENT = register("entity.cow.ambient");
	public static final SoundEvent CANDLE_EXTINGUISH = register("block.candle.extinguish");
	public static final SoundEvent BELL_BLOCK = register("block.bell.use");
	public static final SoundEvent BEACON_ACTIVATE = register("block.beacon.activate");
	public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");

	static {
		// These two are registered with no field here, unlike the public class, which also holds
		// them as WOOD_STEP and FIRE_EXTINGUISH.
		register("block.wood.step");
		register("block.fire.extinguish");
	}

	private static Holder.Reference<SoundEvent> registerForHolder(String id) {
		ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, ResourceKey.create(Registries.SOUND_EVENT, location), SoundEvent.createVariableRangeEvent(location));
	}

	private static SoundEvent register(String id) {
		return registerForHolder(id).value();
	}
}
