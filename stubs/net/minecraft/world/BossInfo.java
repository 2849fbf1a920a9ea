package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a boss bar: name, colour, style and how full it is. */
public abstract class BossInfo {
	protected ITextComponent field_186745_a;
	protected float field_186748_c = 1.0F;
	protected BossInfo.Color field_186749_d;
	protected BossInfo.Overlay field_186750_e;
	protected boolean field_186751_f;
	protected boolean field_186753_h;

	/**
	 * Takes no UUID, unlike the game's constructor, whose first argument is the bar's unique id.
	 */
	public BossInfo(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
		this.field_186745_a = nameIn;
		this.field_186749_d = colorIn;
		this.field_186750_e = overlayIn;
	}

	public void func_186735_a(float percentIn) {
		this.field_186748_c = percentIn;
	}

	public BossInfo func_186741_a(boolean darkenSkyIn) {
		this.field_186751_f = darkenSkyIn;
		return this;
	}

	public BossInfo func_186743_c(boolean createFogIn) {
		this.field_186753_h = createFogIn;
		return this;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
