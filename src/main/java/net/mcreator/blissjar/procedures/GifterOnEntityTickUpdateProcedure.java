/*
 * Drives a mob toward the nearest player within 64 blocks and, once it is closer than 3 blocks,
 * gives the player a random flower, places a chest holding a gem chosen by the current dimension,
 * and removes the mob. Nothing is kept between calls: each call finds the player again and sets
 * the path again. Discarding the mob at the end ends the sequence.
 */
package net.mcreator.blissjar.procedures;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class GifterOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// seek nearest player, give a flower, place a chest with the dimension's gem and vanish
		if (!entity.isAlive())
			return;

		// ensure it's a mob
		if (!(entity instanceof Mob mob))
			return;

		// find nearest player within 64 blocks
		Player nearest = mob.level().getNearestPlayer(mob, 64.0);
		if (nearest != null) {
			mob.getNavigation().moveTo(nearest, 0.4);
			// distanceTo is the straight-line distance between the two entities, so a height gap
			// counts toward the 3-block reach.
			if (mob.distanceTo(nearest) < 3.0) {
				// give flower
				Level world = mob.level();
				// The chest goes into the block that holds the mob's feet and replaces whatever
				// block is there.
				BlockPos pos = BlockPos.containing(mob.getX(), mob.getY(), mob.getZ());
				// random flower
				Item[] flores = new Item[] {Items.POPPY, Items.DANDELION, Items.BLUE_ORCHID, Items.ALLIUM,
						Items.AZURE_BLUET, Items.CORNFLOWER, Items.LILY_OF_THE_VALLEY};
				java.util.Random rand = new java.util.Random();
				// nextInt(7) yields an index from 0 to 6, so each of the seven flowers is equally
				// likely.
				Item florAzar = flores[rand.nextInt(flores.length)];
				ItemStack flor = new ItemStack(florAzar);
				// A flower that does not fit is dropped at the player's feet.
				if (!nearest.getInventory().add(flor))
					nearest.drop(flor, false);

				String dimensionID = world.dimension().location().toString();
				// Any dimension not matched below keeps this default, and that includes the
				// vanilla nether and end.
				String gemID = "blissjar:overworld_gem"; // Por defecto
				if (dimensionID.equals("blissjar:stone_dream")) {
					gemID = "blissjar:stone_dream_gem";
				} else if (dimensionID.equals("blissjar:doors")) {
					gemID = "blissjar:doors_gem";
				} else if (dimensionID.equals("blissjar:hell")) {
					gemID = "blissjar:hell_gem";
				} else if (dimensionID.equals("blissjar:pools")) {
					gemID = "blissjar:pool_gem";
				} else if (dimensionID.equals("blissjar:wooden_dream")) {
					gemID = "blissjar:wooden_dream_gem";
				} else if (dimensionID.equals("blissjar:treehouse")) {
					gemID = "blissjar:treehouse_gem";
				} else if (dimensionID.equals("blissjar:iron_dream")) {
					gemID = "blissjar:iron_dream_gem";
				} else if (dimensionID.equals("blissjar:library")) {
					gemID = "blissjar:library_gem";
				}
				// Flag 3 notifies neighbours and sends the change to clients. The chest's block
				// entity must exist before its slot can be filled.
				world.setBlock(pos, Blocks.CHEST.defaultBlockState(), 3);
				if (world.getBlockEntity(pos) instanceof ChestBlockEntity _bect) {
					// If the gem id is not in the item registry, the lookup falls back to air,
					// which makes an empty stack and leaves the chest empty.
					ItemStack gemaStack = new ItemStack(
							BuiltInRegistries.ITEM.get(ResourceLocation.parse(gemID))
									.map(Holder::value).orElse(Items.AIR));
					// Slot 13 is the centre of the 27-slot chest, in the second row and fifth
					// column.
					_bect.setItem(13, gemaStack);
				}
				// particles and sound
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, mob.getX(), mob.getY() + 1.0, mob.getZ(), 15, 0.5, 0.5, 0.5, 0.05);
					_level.playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0f, 1.2f);
				}
				// Removing the mob is what makes the gift happen once. Otherwise every later tick
				// in range would hand over another flower and replace the chest again.
				mob.discard();
			}
		}
	}

}
