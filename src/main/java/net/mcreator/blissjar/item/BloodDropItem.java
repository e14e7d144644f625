/*
 * Plain item type with no behaviour beyond what the base item gives.
 */
package net.mcreator.blissjar.item;

import net.minecraft.world.item.Item;

public class BloodDropItem extends Item {
	public BloodDropItem(Item.Properties properties) {
		super(properties);
	}
}
