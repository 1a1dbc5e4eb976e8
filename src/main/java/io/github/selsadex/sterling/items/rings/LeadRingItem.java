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

public class LeadRingItem extends CurioItem {
    public LeadRingItem(Properties properties) {
        super(properties);
    }

    /**
     * Builds a new map on every call and ignores the uuid argument. It gives a flat +1 armor and a
     * flat +1 knockback bonus, each under its own fixed id, which no other ring shares.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = HashMultimap.create();

        attributes.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("cafddc04-8b2d-4745-bf85-220bedec3d1b"), "Armor bonus", 1, AttributeModifier.Operation.ADDITION));
        attributes.put(Attributes.f_22282_, new AttributeModifier(UUID.fromString("ab5ecc05-b66e-48d3-a2a8-f7dd261f718c"), "Knockback bonus", 1, AttributeModifier.Operation.ADDITION));

        return attributes;
    }
}
