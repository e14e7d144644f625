// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** The vanilla blocks the mod and its tests use, with their hardness and tags. */
public class Blocks {
	public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().noCollission().replaceable());
	public static final Block BEDROCK = register("bedrock", Block::new, BlockBehaviour.Properties.of().strength(-1.0F, 3600000.0F));
	public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of().strength(1.5F, 6.0F));
	public static final Block GRASS_BLOCK = register("grass_block", Block::new, BlockBehaviour.Properties.of().strength(0.6F), BlockTags.DIRT);
	public static final Block DIRT = register("dirt", Block::new, BlockBehaviour.Properties.of().strength(0.5F), BlockTags.DIRT);
	public static final Block COBBLESTONE = register("cobblestone", Block::new, BlockBehaviour.Properties.of().strength(2.0F, 6.0F));
	public static final Block OAK_PLANKS = register("oak_planks", Block::new, BlockBehaviour.Properties.of().strength(2.0F, 3.0F));
	/**
	 * WATER is a plain Block here, while the game's water is a LiquidBlock, so it has no fluid and
	 * Heightmap MOTION_BLOCKING does not count it.
	 */
	public static final Block WATER = register("water", Block::new, BlockBehaviour.Properties.of().noCollission().replaceable().strength(100.0F),
			BlockTags.REPLACEABLE);
	public static final Block GLASS = register("glass", Block::new, BlockBehaviour.Properties.of().strength(0.3F).isRedstoneConductor(false));
	public static final Block WHITE_STAINED_GLASS = register("white_stained_glass", Block::new, BlockBehaviour.Properties.of().strength(0.3F).isRedstoneConductor(false));
	public static final Block TINTED_GLASS = register("tinted_glass", Block::new, BlockBehaviour.Properties.of().strength(0.3F).isRedstoneConductor(false));
	public static final Block RED_BED = register("red_bed", Block::new, BlockBehaviour.Properties.of().strength(0.2F), BlockTags.BEDS);
	public static final Block BOOKSHELF = register("bookshelf", Block::new, BlockBehaviour.Properties.of().strength(1.5F));
	public static final Block TORCH = register("torch", Block::new, BlockBehaviour.Properties.of().noCollission());
	public static final Block WALL_TORCH = register("wall_torch", Block::new, BlockBehaviour.Properties.of().noCollission());
	/**
	 * A plain Block that makes a ChestBlockEntity, where the game uses a ChestBlock.
	 */
	public static final Block CHEST = register("chest", properties -> new Block(properties) {
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new ChestBlockEntity(pos, state);
		}
	}, BlockBehaviour.Properties.of().strength(2.5F));
	public static final Block LANTERN = register("lantern", Block::new, BlockBehaviour.Properties.of().strength(3.5F));
	public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate", Block::new, BlockBehaviour.Properties.of().strength(3.5F, 6.0F));

	@SafeVarargs
	private static Block register(String id, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties, TagKey<Block>... tags) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(id));
		Block block = factory.apply(properties.setId(key));
		// Tags are fixed here at registration from the arguments, while the game binds them from
		// data packs.
		block.tags.addAll(java.util.List.of(tags));
		Registry.registerForHolder(BuiltInRegistries.BLOCK, key, block);
		return block;
	}
}
