/*
 * Item forced to epic rarity that reports itself as the correct tool for every block state, so any
 * block it breaks can drop its loot.
 */
package net.mcreator.blissjar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class CreativeWandItem extends Item {
	public CreativeWandItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
	@Override
	public boolean isCorrectToolForDrops(ItemStack itemstack, BlockState blockstate) {
		return true;
	}
}
