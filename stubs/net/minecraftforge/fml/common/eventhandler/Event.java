package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge 1.12.2 (not Forge's code): something posted on an event bus; some events can be cancelled. */
public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("not cancelable: " + getClass().getName());
		this.canceled = cancel;
	}
}
