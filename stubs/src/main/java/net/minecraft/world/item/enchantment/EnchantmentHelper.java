// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Arrays;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
    /** The highest level of the enchantment on anything the entity holds. */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        return Arrays.stream(EquipmentSlot.values()).mapToInt(slot -> entity.m_6844_(slot).getEnchantmentLevel(enchantment)).max().orElse(0);
    }
}
