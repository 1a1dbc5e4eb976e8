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

public class SpikedRingItem extends CurioItem {
    public SpikedRingItem(Properties properties) {
        super(properties);
    }

    /**
     * Builds a new map on every call and ignores the uuid argument. It gives a flat +1 attack
     * bonus under its own fixed id and no armor modifier.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = HashMultimap.create();

        attributes.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("1c1294b6-14cc-40d9-be6c-019482b15a55"), "Attack bonus", 1, AttributeModifier.Operation.ADDITION));

        return attributes;
    }
}
