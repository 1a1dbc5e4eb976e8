// Stand-in for Minecraft's net.minecraft.resources.ResourceLocation: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
