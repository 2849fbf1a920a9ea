package net.minecraft.util.text;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a plain chat text. */
public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String msg) {
		this.text = msg;
	}

	@Override
	public String func_150260_c() {
		return text;
	}

	/**
	 * Only the text; the game's also lists siblings and style.
	 */
	@Override
	public String toString() {
		return text;
	}
}
