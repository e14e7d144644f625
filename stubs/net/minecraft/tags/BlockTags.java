// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Block tags; Blocks says which of its blocks are in each (BlockState.is answers from that). */
public class BlockTags {
	public static final TagKey<Block> DIRT = create("dirt");
	public static final TagKey<Block> CANDLES = create("candles");
	public static final TagKey<Block> BEDS = create("beds");
	public static final TagKey<Block> REPLACEABLE = create("replaceable");
	public static final TagKey<Block> STAIRS = create("stairs");
	public static final TagKey<Block> SLABS = create("slabs");
	public static final TagKey<Block> FENCES = create("fences");

	private static TagKey<Block> create(String name) {
		return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
	}
}
