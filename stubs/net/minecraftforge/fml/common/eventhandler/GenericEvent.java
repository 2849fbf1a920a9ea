package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

/** Stand-in for Forge 1.12.2 (not Forge's code): an event for one type, delivered to listeners of that type only. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
