package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2 (not the game's code): three integer coordinates. */
public class Vec3i implements Comparable<Vec3i> {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int xIn, int yIn, int zIn) {
		this.x = xIn;
		this.y = yIn;
		this.z = zIn;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Vec3i && ((Vec3i) other).x == x && ((Vec3i) other).y == y && ((Vec3i) other).z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i other) {
		return y != other.y ? Integer.compare(y, other.y) : z != other.z ? Integer.compare(z, other.z) : Integer.compare(x, other.x);
	}

	@Override
	public String toString() {
		// Gives [x=1, y=2, z=3], unlike the game's class, which gives Vec3i{x=1, y=2, z=3}.
		return "[x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
