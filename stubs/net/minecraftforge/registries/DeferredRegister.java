// Stand-in for Forge's DeferredRegister: register(bus) registers each entry at once.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modId, Map<String, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
		return new DeferredRegister<>(registry, modId, new LinkedHashMap<>());
	}

	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		entries.put(modId + ":" + name, supplier);
		return new RegistryObject<>(registry, modId + ":" + name);
	}

	/**
	 * The bus is ignored; Forge instead listens on it for the registry event.
	 */
	public void register(IEventBus bus) {
		entries.forEach((id, supplier) -> registry.put(id, supplier.get()));
	}
}
