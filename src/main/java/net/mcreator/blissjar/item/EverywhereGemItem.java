/*
 * Plain item whose only change is forcing epic rarity onto the properties passed in.
 */
package net.mcreator.blissjar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EverywhereGemItem extends Item {
	public EverywhereGemItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
