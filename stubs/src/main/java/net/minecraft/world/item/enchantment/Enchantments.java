// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments, each in its real category.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Each is a plain Enchantment, so each has maximum level 1 and base costs; Minecraft's are
 * subclasses with levels of their own.
 */
public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44980_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44983_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44956_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.TRIDENT, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44988_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44989_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44990_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
}
