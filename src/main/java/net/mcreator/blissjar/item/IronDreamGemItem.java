/*
 * Plain item whose only change is forcing uncommon rarity onto the properties passed in.
 */
package net.mcreator.blissjar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronDreamGemItem extends Item {
	public IronDreamGemItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
