/*
 * A bow item whose release handler spawns an arrow with zero inaccuracy along the player's
 * rotation. It applies the bow stack's enchantment levels to the arrow before adding it to the
 * level.
 */
package io.github.selsadex.sterling.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * A bow that shoots exactly where the player looks: the same release as a bow, with inaccuracy 0.
 */
public class StabilizedBowItem extends BowItem {
    public StabilizedBowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Draw ticks are m_8105_(stack) minus timeLeft, and m_40661_ turns them into power. The
     * handler leaves early, consuming nothing, when the ammo stack is empty or power is under 0.1.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            ItemStack ammo = player.m_6298_(stack);
            float power = m_40661_(this.m_8105_(stack) - timeLeft);
            if (ammo.m_41619_() || power < 0.1F) {
                return;
            }
            // Only the side where f_46443_ is false creates the arrow and wears the bow, while the
            // ammo decrement below runs on both sides.
            if (!level.f_46443_) {
                AbstractArrow arrow = customArrow(((ArrowItem) ammo.m_41720_()).m_6394_(level, ammo, player));
                // Inaccuracy 0 where the bow passes 1.0: no random spread.
                arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 0.0F);
                // The flag is set only when power is exactly 1.0, so any shorter draw leaves it
                // false.
                arrow.m_36762_(power == 1.0F);
                int powerLevel = stack.getEnchantmentLevel(Enchantments.f_44988_);
                if (powerLevel > 0) {
                    // Adds half a point per level plus half: level 2 adds 2 × 0.5 + 0.5 = 1.5 to
                    // m_36789_.
                    arrow.m_36781_(arrow.m_36789_() + powerLevel * 0.5D + 0.5D);
                }
                arrow.m_36735_(stack.getEnchantmentLevel(Enchantments.f_44989_));
                if (stack.getEnchantmentLevel(Enchantments.f_44990_) > 0) {
                    // Any positive level gives the same 100, so higher levels change nothing here.
                    arrow.m_20254_(100);
                }
                stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
                level.m_7967_(arrow);
            }
            // When m_7500_ is true, the ammo stack keeps its count.
            if (!player.m_7500_()) {
                ammo.m_41774_(1);
            }
        }
    }
}
