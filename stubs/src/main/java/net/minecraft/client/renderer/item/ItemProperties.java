// Stand-in for Minecraft's net.minecraft.client.renderer.item.ItemProperties: the registered properties of each item.
package net.minecraft.client.renderer.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    /**
     * Public here; Minecraft's map is private.
     */
    public static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new LinkedHashMap<>();

    public static void m_174570_(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property);
    }
}
