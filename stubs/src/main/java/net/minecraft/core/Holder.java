// Stand-in for Minecraft's net.minecraft.core.Holder: a reference to a registered value.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> extends Supplier<T> {
    record Reference<T>(T get) implements Holder<T> {}
}
