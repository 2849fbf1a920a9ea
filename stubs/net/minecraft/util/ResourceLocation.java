package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a "domain:path" name, "minecraft" when no domain is given. */
public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String resourceName) {
		this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft",
				resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
		// Lower-cases with the default locale, while the game uses Locale.ROOT, so names can
		// differ under locales such as Turkish.
		this.field_110626_a = (resourceDomainIn.isEmpty() ? "minecraft" : resourceDomainIn).toLowerCase();
		this.field_110625_b = resourcePathIn.toLowerCase();
	}

	public String func_110624_b() {
		return field_110626_a;
	}

	public String func_110623_a() {
		return field_110625_b;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		return toString().compareTo(other.toString());
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}
}
