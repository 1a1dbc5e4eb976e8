// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: an entity's modifiers, keyed by UUID, and the values they give.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeMap {
    private final Map<Attribute, Map<UUID, AttributeModifier>> modifiers = new HashMap<>();

    public void m_22178_(Multimap<Attribute, AttributeModifier> map) {
        map.forEach((attribute, modifier) -> modifiers.computeIfAbsent(attribute, a -> new HashMap<>()).put(modifier.id(), modifier));
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> map) {
        map.forEach((attribute, modifier) -> modifiers.getOrDefault(attribute, new HashMap<>()).remove(modifier.id()));
    }

    /** The base plus the additions, times one plus the base multipliers, times each total multiplier, clamped. */
    public double getValue(Attribute attribute) {
        double value = attribute.baseValue;
        double multiplyBase = 1.0D;
        double multiplyTotal = 1.0D;
        for (AttributeModifier modifier : modifiers.getOrDefault(attribute, Map.of()).values()) {
            switch (modifier.operation()) {
                case ADDITION -> value += modifier.amount();
                case MULTIPLY_BASE -> multiplyBase += modifier.amount();
                case MULTIPLY_TOTAL -> multiplyTotal *= 1.0D + modifier.amount();
            }
        }
        return Math.max(0.0D, Math.min(attribute.maxValue, value * multiplyBase * multiplyTotal));
    }
}
