// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Map;

public record RegistryObject<T>(Map<String, T> registry, String id) {
	/**
	 * Gives null when absent, where Forge's get throws.
	 */
	public T get() {
		return registry.get(id);
	}
}
