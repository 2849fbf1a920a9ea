package net.minecraft.util.text;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a chat text. */
public interface ITextComponent {
	String func_150260_c();
}
