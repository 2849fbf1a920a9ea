package net.minecraft.entity.ai;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): an AI task. Tasks whose mutex bits overlap
 * cannot run together; the task list decides by priority.
 */
public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public boolean func_75252_g() {
		return true;
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	public void func_75248_a(int mutexBitsIn) {
		this.mutexBits = mutexBitsIn;
	}

	public int func_75247_h() {
		return mutexBits;
	}
}
