// Stand-in for the Curios API's top.theillusivec4.curios.api.type.capability.ICurioItem: what a worn curio does.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

/**
 * Only two hooks here; the Curios ICurioItem has many more.
 */
public interface ICurioItem {
    default void curioTick(SlotContext slotContext, ItemStack stack) {
    }

    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        return LinkedHashMultimap.create();
    }
}
