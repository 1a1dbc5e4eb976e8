/*
 * Enchantment limited to stacks whose item is a PikeItem or a ScytheItem. It has the same cost
 * curve as the warhammer enchantment, returns 2 from m_6586_, and m_5975_ returns false for
 * Enchantments.f_44983_.
 */
package io.github.selsadex.sterling.enchantments;

import io.github.selsadex.sterling.items.PikeItem;
import io.github.selsadex.sterling.items.ScytheItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LengtheningEnchantment extends Enchantment {
    public LengtheningEnchantment (Enchantment.Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && pOther != Enchantments.f_44983_;
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Rises by 10 per level from 20, so level 1 gives 20 and level 2 gives 30.
        return 20 + (pEnchantmentLevel - 1) * 10;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // The window is 40 wide: level 1 gives 20 to 60, level 2 gives 30 to 70.
        return this.m_6183_(pEnchantmentLevel) + 40;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    public boolean m_6081_(ItemStack pStack) {
        // Either item class, or any subclass of one, passes.
        return pStack.m_41720_() instanceof PikeItem || pStack.m_41720_() instanceof ScytheItem;
    }
}
