package net.minecraftforge.client.model.obj;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Forge 1.12.2 (not Forge's code): the OBJ model loader and the domains it serves. */
public enum OBJLoader {
	INSTANCE;

	private final Set<String> enabledDomains = new LinkedHashSet<>();

	public void addDomain(String domain) {
		enabledDomains.add(domain.toLowerCase());
	}

	/** Host part: the domains added so far. */
	public Set<String> getDomains() {
		return enabledDomains;
	}
}
