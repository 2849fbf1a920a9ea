package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a mob's AI tasks. Each tick a running task
 * stops when it may not continue or when a task of the same or a higher priority (a lower number)
 * with overlapping mutex bits runs; an idle task starts when it may and nothing running blocks it;
 * then every running task is updated.
 */
public class EntityAITasks {
	public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
	private final Set<EntityAITasks.EntityAITaskEntry> field_75780_b = new LinkedHashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/**
	 * 1.12.2 starts and stops tasks only every third tick and checks running tasks between; this
	 * stub does the full pass every tick.
	 */
	public void func_75774_a() {
		for (EntityAITaskEntry entry : new LinkedHashSet<>(field_75782_a)) {
			if (!field_75782_a.contains(entry))
				continue;
			if (field_75780_b.contains(entry)) {
				if (!canUse(entry) || !entry.field_75733_a.func_75253_b()) {
					field_75780_b.remove(entry);
					entry.field_75733_a.func_75251_c();
				}
			} else if (canUse(entry) && entry.field_75733_a.func_75250_a()) {
				field_75780_b.add(entry);
				entry.field_75733_a.func_75249_e();
			}
		}
		for (EntityAITaskEntry entry : new LinkedHashSet<>(field_75780_b))
			if (field_75780_b.contains(entry))
				entry.field_75733_a.func_75246_d();
	}

	private boolean canUse(EntityAITaskEntry entry) {
		for (EntityAITaskEntry running : field_75780_b)
			if (running != entry) {
				if (entry.field_75731_b >= running.field_75731_b) {
					if ((entry.field_75733_a.func_75247_h() & running.field_75733_a.func_75247_h()) != 0)
						return false;
				} else if (!running.field_75733_a.func_75252_g())
					return false;
			}
		return true;
	}

	/** Whether the task is running now. */
	public boolean isRunning(EntityAIBase task) {
		for (EntityAITaskEntry entry : field_75780_b)
			if (entry.field_75733_a == task)
				return true;
		return false;
	}

	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;

		public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
			this.field_75731_b = priorityIn;
			this.field_75733_a = task;
		}
	}
}
