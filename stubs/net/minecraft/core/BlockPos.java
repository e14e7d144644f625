// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * An immutable block position.
 */
public class BlockPos {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The block holding the point (rounding down, as the game does).
	 */
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * The nearest position (by Manhattan distance) within horizontal/vertical reach of center
	 * that matches, tried nearest first.
	 */
	public static Optional<BlockPos> findClosestMatch(BlockPos center, int horizontal, int vertical, Predicate<BlockPos> predicate) {
		for (int d = 0; d <= 2 * horizontal + vertical; d++) {
			for (int dx = -Math.min(horizontal, d); dx <= Math.min(horizontal, d); dx++) {
				int restX = d - Math.abs(dx);
				for (int dy = -Math.min(vertical, restX); dy <= Math.min(vertical, restX); dy++) {
					int dz = restX - Math.abs(dy);
					if (dz > horizontal)
						continue;
					BlockPos pos = center.offset(dx, dy, dz);
					if (predicate.test(pos))
						return Optional.of(pos);
					if (dz != 0 && predicate.test(pos = center.offset(dx, dy, -dz)))
						return Optional.of(pos);
				}
			}
		}
		return Optional.empty();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos above() {
		return above(1);
	}

	public BlockPos above(int n) {
		return offset(0, n, 0);
	}

	public BlockPos below() {
		return below(1);
	}

	public BlockPos below(int n) {
		return offset(0, -n, 0);
	}

	public BlockPos relative(Direction direction) {
		return switch (direction) {
			case DOWN -> below();
			case UP -> above();
			case NORTH -> offset(0, 0, -1);
			case SOUTH -> offset(0, 0, 1);
			case WEST -> offset(-1, 0, 0);
			case EAST -> offset(1, 0, 0);
		};
	}

	@Override
	public boolean equals(Object o) {
		// Only another BlockPos compares equal here; in the game BlockPos extends Vec3i, whose
		// equals matches any Vec3i with the same coordinates.
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
