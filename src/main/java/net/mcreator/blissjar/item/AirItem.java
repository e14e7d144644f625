/*
 * Plain item type that adds no behaviour to the base item.
 */
package net.mcreator.blissjar.item;

import net.minecraft.world.item.Item;

public class AirItem extends Item {
	public AirItem(Item.Properties properties) {
		super(properties);
	}
}
