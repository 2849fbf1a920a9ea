package net.minecraft.world;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): how hard a place is; the clamped value runs
 * from 0 (at 2 or below) to 1 (at 4 or above).
 */
public class DifficultyInstance {
	private final float additionalDifficulty;

	public DifficultyInstance(float additionalDifficulty) {
		this.additionalDifficulty = additionalDifficulty;
	}

	public float func_180170_c() {
		return additionalDifficulty < 2.0F ? 0.0F : additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
	}
}
