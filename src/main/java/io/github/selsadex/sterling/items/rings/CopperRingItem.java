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

public class CopperRingItem extends CurioItem {
    public CopperRingItem(Properties properties) {
        super(properties);
    }

    /**
     * Builds a new map on every call. The armor modifier uses the slot's uuid, so it adds to a
     * Golden, Iron or Netherite ring in another slot.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = HashMultimap.create();

        attributes.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor bonus", 0.5, AttributeModifier.Operation.ADDITION));

        return attributes;
    }
}
