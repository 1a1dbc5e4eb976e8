package io.github.selsadex.sterling.util;

import io.github.selsadex.sterling.init.ItemInit;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemProperties {
    /**
     * Client only: gives each bow the "pull" and "pulling" properties that its drawing models read.
     */
    public static void addCustomItemProperties() {
        makeBow(ItemInit.STABILIZED_BOW.get());
        makeBow(ItemInit.IRON_REINFORCED_BOW.get());
        makeBow(ItemInit.GOLDEN_REINFORCED_BOW.get());
        makeBow(ItemInit.DIAMOND_REINFORCED_BOW.get());
        makeBow(ItemInit.NETHERITE_REINFORCED_BOW.get());
    }

    private static void makeBow(Item item) {
        // How far the bow is drawn, in seconds of use; 0 unless this stack is the one being used.
        ItemProperties.m_174570_(item, new ResourceLocation("pull"), (stack, level, entity, seed) -> {
            if (entity == null || entity.m_21211_() != stack) {
                return 0.0F;
            }
            return (stack.m_41779_() - entity.m_21212_()) / 20.0F;
        });
        ItemProperties.m_174570_(item, new ResourceLocation("pulling"), (stack, level, entity, seed) ->
                entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }
}
