// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
	public static final Item WRITTEN_BOOK = register("written_book", new Item.Properties().stacksTo(16));
	/**
	 * Door, flowers and boat are plain items here: use does nothing and BY_BLOCK lacks them,
	 * unlike Minecraft's block and boat items.
	 */
	public static final Item OAK_DOOR = register("oak_door", new Item.Properties());
	public static final Item OAK_BOAT = register("oak_boat", new Item.Properties().stacksTo(1));
	public static final Item POPPY = register("poppy", new Item.Properties());
	public static final Item DANDELION = register("dandelion", new Item.Properties());
	public static final Item BLUE_ORCHID = register("blue_orchid", new Item.Properties());
	public static final Item ALLIUM = register("allium", new Item.Properties());
	public static final Item AZURE_BLUET = register("azure_bluet", new Item.Properties());
	public static final Item CORNFLOWER = register("cornflower", new Item.Properties());
	public static final Item LILY_OF_THE_VALLEY = register("lily_of_the_valley", new Item.Properties());

	private static Item register(String id, Item.Properties properties) {
		return new Item(properties.setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(id))));
	}
}
