// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: a registry entry, present once its registry event has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    public RegistryObject(ResourceLocation id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
