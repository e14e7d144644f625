/*
 * Bucket holding the mod's treehouse fluid that stacks to one and leaves an empty bucket behind
 * when used in crafting.
 */
package net.mcreator.blissjar.item;

import net.mcreator.blissjar.init.BlissjarModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class TreehouseFluidItem extends BucketItem {
	public TreehouseFluidItem(Item.Properties properties) {
		super(BlissjarModFluids.TREEHOUSE_FLUID.get(), properties.craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
