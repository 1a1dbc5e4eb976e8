// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: equipment, attributes, effects, health and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public float health = 20.0F;
    private final AttributeMap attributes = new AttributeMap();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private Entity lastAttacker;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    /** Swaps the old stack's modifiers for the new one's, then posts the change. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // Modifiers and the event take effect at once here; Minecraft applies them on the entity's
        // next tick.
        ItemStack old = m_6844_(slot);
        equipment.put(slot, stack);
        attributes.m_22161_(old.getAttributeModifiers(slot));
        attributes.m_22178_(stack.getAttributeModifiers(slot));
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    /**
     * Replaces any instance of the same effect and always succeeds; Minecraft merges with the
     * existing one and may refuse.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public void m_21166_(EquipmentSlot slot) {
        m_9236_().m_7605_(this, (byte) (slot == EquipmentSlot.MAINHAND ? 47 : 48));
    }

    public Entity m_271686_() {
        return lastAttacker;
    }

    /**
     * Subtracts the full amount with no armour, cooldown or death, unlike Minecraft's hurt.
     */
    public void hurt(Entity attacker, float amount) {
        lastAttacker = attacker;
        health -= amount;
    }

    public void startUsingItem(EquipmentSlot hand) {
        useItem = m_6844_(hand);
        useItemRemaining = useItem.m_41779_();
    }

    public void releaseUsingItem() {
        ItemStack stack = useItem;
        useItem = ItemStack.EMPTY;
        stack.m_41720_().m_5551_(stack, m_9236_(), this, useItemRemaining);
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    @Override
    public void m_8119_() {
        if (m_6117_()) {
            useItemRemaining--;
        }
    }
}
