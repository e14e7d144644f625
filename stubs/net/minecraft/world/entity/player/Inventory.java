// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 slots (0-8 the hotbar, one of them selected) and the offhand. */
public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();
	ItemStack offhand = ItemStack.EMPTY;
	private int selected;

	public Inventory(Player player) {
		for (int i = 0; i < 36; i++)
			items.add(ItemStack.EMPTY);
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	public int getSelectedSlot() {
		return selected;
	}

	public ItemStack getSelectedItem() {
		return items.get(selected);
	}

	/** How many of the item the slots and offhand hold. */
	public int countItem(Item item) {
		int count = offhand.is(item) ? offhand.getCount() : 0;
		for (ItemStack stack : items)
			if (stack.is(item))
				count += stack.getCount();
		return count;
	}

	/**
	 * Adds the stack, first onto stacks of the same item and components, then into empty slots.
	 * What fits leaves the given stack; true when all of it fitted.
	 */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (ItemStack slot : items) {
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
				if (stack.isEmpty())
					return true;
			}
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				items.set(i, stack.copyWithCount(moved));
				stack.shrink(moved);
				if (stack.isEmpty())
					return true;
			}
		}
		return false;
	}
}
