// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An entity in a level: position, rotation, delta movement, bounding box (from its type's size),
 * persistent data and removal. Each tick it moves by its delta movement, falling by gravity and
 * stopped by blocks that block motion (checked on every column its box overlaps), then tells each
 * block it stands in (entityInside).
 */
public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	public int tickCount;
	private RemovalReason removalReason;
	private final CompoundTag persistentData = new CompoundTag();
	private boolean silent;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/** Moves the entity, into another level when that differs (the old level drops it). */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		if (level != this.level) {
			this.level = level;
			level.addFreshEntity(this);
		}
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		setYHeadRot(yRot);
		return true;
	}

	public void setOldPosAndRot(Vec3 pos, float yRot, float xRot) {
		this.yRotO = yRot;
		this.xRotO = xRot;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot % 360.0F;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot % 360.0F));
	}

	public float getYHeadRot() {
		return 0.0F;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
	}

	/** Turns to face the target from the anchor (feet or eyes). */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x;
		double dy = target.y - from.y;
		double dz = target.z - from.z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		setXRot(wrapDegrees((float) (-(Math.atan2(dy, horizontal) * (180.0 / Math.PI)))));
		setYRot(wrapDegrees((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F));
		setYHeadRot(getYRot());
		xRotO = getXRot();
		yRotO = getYRot();
	}

	private static float wrapDegrees(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public Vec3 getViewVector(float partialTick) {
		return calculateViewVector(getXRot(), getYRot());
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	protected static Vec3 calculateViewVector(float xRot, float yRot) {
		double f = xRot * (Math.PI / 180.0);
		double g = -yRot * (Math.PI / 180.0);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public float getEyeHeight() {
		return type.getEyeHeight();
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public AABB getBoundingBox() {
		double w = type.getWidth() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
	}

	/** The size is fixed by the type here, so there is nothing to recompute. */
	public void refreshDimensions() {
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public double distanceToSqr(Entity other) {
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean isInWater() {
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public Component getName() {
		return Component.literal(type.toString());
	}

	public Component getDisplayName() {
		return getName();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, getServer(), 0);
	}

	/** Damage goes to hurtServer on a server level; a client level ignores it. */
	public boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	/** Called each tick for an entity whose box a player touches. */
	public void playerTouch(Player player) {
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		tickCount++;
		yRotO = yRot;
		xRotO = xRot;
	}

	/**
	 * One step of movement: the delta movement moves the entity unless a block that blocks motion
	 * is in the way, then gravity and friction change it for the next tick.
	 */
	protected void moveByDeltaMovement() {
		Vec3 d = deltaMovement;
		double height = type.getHeight();
		double nx = x + d.x;
		double nz = z + d.z;
		double vx = d.x;
		double vy = d.y;
		double vz = d.z;
		double w = type.getWidth() / 2.0;
		// A blocked box stops against the face of the block it runs into.
		if (d.x != 0 && blocked(nx, y, z, height)) {
			nx = d.x > 0 ? Math.max(x, Math.floor(nx + w) - w) : Math.min(x, Math.floor(nx - w) + 1 + w);
			vx = 0;
		}
		if (d.z != 0 && blocked(nx, y, nz, height)) {
			nz = d.z > 0 ? Math.max(z, Math.floor(nz + w) - w) : Math.min(z, Math.floor(nz - w) + 1 + w);
			vz = 0;
		}
		double ny = y + d.y;
		onGround = false;
		if (d.y <= 0) {
			// The highest block top between the old and the new feet height stops the fall.
			for (int by = (int) Math.ceil(y) - 1; by >= Math.floor(ny); by--) {
				if (by + 1 <= y + 1.0E-7 && solid(nx, by, nz)) {
					ny = by + 1;
					vy = 0;
					onGround = true;
					break;
				}
			}
		} else {
			for (int by = (int) Math.floor(y + height); by <= Math.floor(ny + height); by++) {
				if (by >= y + height - 1.0E-7 && solid(nx, by, nz)) {
					ny = by - height;
					vy = 0;
					break;
				}
			}
		}
		setPos(nx, ny, nz);
		double friction = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(vx * friction, (vy - 0.08) * 0.98, vz * friction);
		checkInsideBlocks();
	}

	private boolean blocked(double px, double py, double pz, double height) {
		for (int by = (int) Math.floor(py + 0.01); by <= Math.floor(py + height - 0.01); by++)
			if (solid(px, by, pz))
				return true;
		return false;
	}

	/** A block that blocks motion at height by in any column the box at (px, pz) overlaps. */
	private boolean solid(double px, int by, double pz) {
		double w = type.getWidth() / 2.0;
		for (int bx = (int) Math.floor(px - w + 1.0E-7); bx <= Math.floor(px + w - 1.0E-7); bx++)
			for (int bz = (int) Math.floor(pz - w + 1.0E-7); bz <= Math.floor(pz + w - 1.0E-7); bz++)
				if (level.getBlockState(new BlockPos(bx, by, bz)).blocksMotion())
					return true;
		return false;
	}

	/** Tells every block the bounding box is in that this entity is inside it. */
	protected void checkInsideBlocks() {
		AABB box = getBoundingBox();
		for (int bx = (int) Math.floor(box.minX); bx <= Math.floor(box.maxX - 1.0E-7); bx++)
			for (int by = (int) Math.floor(box.minY); by <= Math.floor(box.maxY - 1.0E-7); by++)
				for (int bz = (int) Math.floor(box.minZ); bz <= Math.floor(box.maxZ - 1.0E-7); bz++) {
					if (isRemoved())
						return;
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.getBlockState(pos);
					if (!state.isAir())
						state.entityInside(level, pos, this, InsideBlockEffectApplier.NOOP);
				}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type + ", " + level.dimension().location() + ", x=" + x + ", y=" + y + ", z=" + z + (isRemoved() ? ", removed " + removalReason : "") + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_WITH_PLAYER
	}
}
