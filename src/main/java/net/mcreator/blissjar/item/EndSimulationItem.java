package net.mcreator.blissjar.item;

import net.mcreator.blissjar.procedures.EndSimulationRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Right-clicking it ends the simulation: EndSimulationRightclickedProcedure sends the player to
 * the overworld spawn and uses up the item.
 */
public class EndSimulationItem extends Item {
	public EndSimulationItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		EndSimulationRightclickedProcedure.execute(entity);
		return ar;
	}
}
