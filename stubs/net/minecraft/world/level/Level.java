// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A level: block states by position (elsewhere the flat layers its generator laid, or air), block
 * entities, entities in the order they were added, game time, day time and rain. Sounds and level
 * events are recorded, not played.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final int MIN_Y = -64;

	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** A flat generator's layers, from layersMinY upward, under every column. */
	private List<BlockState> layers = List.of();
	private int layersMinY;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private int topY = MIN_Y;
	protected final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;
	protected long dayTime;
	private float rainLevel;
	/** Every sound played here, in order. */
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	/** Every level event (2001 is a block broken), in order. */
	public final List<LevelEvent> levelEvents = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public MinecraftServer getServer() {
		return null;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public long dayTime() {
		return dayTime;
	}

	public boolean isRaining() {
		return rainLevel > 0.2F;
	}

	public void setRainLevel(float rainLevel) {
		this.rainLevel = rainLevel;
	}

	// Blocks

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		int layer = pos.getY() - layersMinY;
		return layer >= 0 && layer < layers.size() ? layers.get(layer) : Blocks.AIR.defaultBlockState();
	}

	/** Lays a flat generator's layers under every column, the first at minY. */
	public void setFlatLayers(int minY, List<BlockState> layers) {
		this.layersMinY = minY;
		this.layers = List.copyOf(layers);
		topY = Math.max(topY, minY + layers.size() - 1);
	}

	/** Sets the state (flags are not used); a block with a block entity gets a new one. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockPos key = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
		blockEntities.remove(key);
		// Air is kept too, since it may stand where a layer was.
		blocks.put(key, state);
		if (!state.isAir()) {
			topY = Math.max(topY, key.getY());
			BlockEntity blockEntity = state.getBlock().newBlockEntity(key, state);
			if (blockEntity != null)
				blockEntities.put(key, blockEntity);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	/** Breaks the block (level event 2001) and leaves air; nothing drops here. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		levelEvent(2001, pos, Block.getId(state));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void levelEvent(int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(type, pos, data));
	}

	/** One above the highest block of the column that counts for the heightmap type. */
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = topY; y >= MIN_Y; y--)
			if (type.isOpaque(getBlockState(new BlockPos(x, y, z))))
				return y + 1;
		return MIN_Y;
	}

	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
		return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
	}

	/**
	 * Follows the ray in steps of a tenth of a block; the first block that blocks motion is the
	 * hit, its face the side the ray came from.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 delta = context.getTo().subtract(from);
		int steps = Math.max(1, (int) Math.ceil(delta.length() / 0.1));
		BlockPos previous = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.add(delta.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			if (pos.equals(previous))
				continue;
			if (getBlockState(pos).blocksMotion())
				return new BlockHitResult(point, face(previous, pos), pos, false);
			previous = pos;
		}
		Vec3 to = context.getTo();
		return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
	}

	private static Direction face(BlockPos from, BlockPos hit) {
		if (from == null || from.getY() > hit.getY())
			return Direction.UP;
		if (from.getY() < hit.getY())
			return Direction.DOWN;
		if (from.getX() != hit.getX())
			return from.getX() > hit.getX() ? Direction.EAST : Direction.WEST;
		return from.getZ() > hit.getZ() ? Direction.SOUTH : Direction.NORTH;
	}

	// Sounds

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound, x, y, z, source, volume, pitch));
	}

	public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
		playSound(except, x, y, z, sound.value(), source, volume, pitch);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	// Entities

	public boolean addFreshEntity(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** The entities here now, in the order they were added. */
	protected List<Entity> liveEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && entity.level() == this)
				list.add(entity);
		return list;
	}

	public abstract List<? extends Player> players();

	public Player getNearestPlayer(Entity entity, double distance) {
		return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), distance, false);
	}

	/** The nearest player within the distance (any distance when negative). */
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		Player nearest = null;
		double best = -1;
		for (Player player : players()) {
			if (creativePlayers && player.getAbilities().instabuild)
				continue;
			double dx = player.getX() - x;
			double dy = player.getY() - y;
			double dz = player.getZ() - z;
			double d = dx * dx + dy * dy + dz * dz;
			if ((distance < 0 || d < distance * distance) && (best == -1 || d < best)) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> list = new ArrayList<>();
		for (Entity entity : liveEntities())
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity)))
				list.add(type.cast(entity));
		return list;
	}

	public List<Entity> getEntities(Entity except, AABB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity entity : liveEntities())
			if (entity != except && entity.getBoundingBox().intersects(box))
				list.add(entity);
		return list;
	}

	public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
		List<T> list = new ArrayList<>();
		for (Entity entity : liveEntities()) {
			T cast = test.tryCast(entity);
			if (cast != null && entity.getBoundingBox().intersects(box) && predicate.test(cast))
				list.add(cast);
		}
		return list;
	}

	public record PlayedSound(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {
	}

	public record LevelEvent(int type, BlockPos pos, int data) {
	}
}
