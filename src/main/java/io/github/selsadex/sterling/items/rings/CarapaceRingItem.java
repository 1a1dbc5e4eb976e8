/*
 * Reports four fixed attribute modifiers for a ring in a curios slot and holds no state, so calls
 * with the same uuid give equal modifiers.
 */
package io.github.selsadex.sterling.items.rings;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import io.github.selsadex.sterling.items.CurioItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public class CarapaceRingItem extends CurioItem {
    public CarapaceRingItem(Properties properties) {
        super(properties);
    }

    /**
     * Builds a new map on every call. Each modifier uses the slot's uuid, so a ring in each slot
     * counts.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = HashMultimap.create();

        // Each put uses a different attribute key, so the HashMultimap keeps all four entries even
        // though they share one uuid.
        attributes.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor bonus", 1, AttributeModifier.Operation.ADDITION));
        attributes.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness bonus", 0.5, AttributeModifier.Operation.ADDITION));
        attributes.put(Attributes.f_22278_, new AttributeModifier(uuid, "Knockback resistance bonus", 1, AttributeModifier.Operation.ADDITION));
        // MULTIPLY_TOTAL applies after the ADDITION modifiers and scales the total by 1 plus the
        // amount, so -0.1 turns a total of 1.0 into 0.9.
        attributes.put(Attributes.f_22279_, new AttributeModifier(uuid, "Movement speed bonus", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));

        return attributes;
    }
}
