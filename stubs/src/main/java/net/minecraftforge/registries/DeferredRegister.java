// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: creates a mod's entries when their registry event fires.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    /**
     * A repeated name is accepted here; Forge throws IllegalArgumentException on a duplicate
     * registration.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), null);
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    public Collection<RegistryObject<T>> getEntries() {
        return List.copyOf(entries.keySet());
    }

    /**
     * Calling this twice adds a second listener here; Forge throws IllegalStateException.
     */
    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registryKey)) {
            Registry<T> registry = Registry.of(registryKey);
            entries.forEach((entry, supplier) -> {
                entry.value = supplier.get();
                registry.entries.put(entry.getId(), entry.value);
            });
        }
    }
}
