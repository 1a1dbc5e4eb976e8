/*
 * Tiered melee item with fixed additive damage and speed modifiers, 0.5 less ENTITY_REACH in the
 * main hand, and a tooltip line that switches on Screen.m_96638_(). A hit costs 1 durability where
 * f_46443_ is false, and a broken block costs 2 unless its m_60800_ is zero. Enchanting takes what
 * Items.f_42383_ accepts, minus Enchantments.f_44983_.
 */
package io.github.selsadex.sterling.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

public class ShortswordItem extends TieredItem implements Vanishable {
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * Unlike the other blades here, the damage modifier is a float, so fractional values pass
     * through.
     */
    public ShortswordItem(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pProperties);

        // For example, 1.5 plus 2.0 from m_6631_() stores 3.5 as the ADDITION amount.
        this.attackDamage = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Negation of pPlayer.m_7500_(), whatever the block.
        return !pPlayer.m_7500_();
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Durability 1 is charged only where f_46443_ is false; true is returned regardless.
        if(!pAttacker.m_9236_().f_46443_) {
            pStack.m_41622_(1, pAttacker, (living) -> living.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // There is no charge when m_60800_ is exactly zero, and 2 otherwise.
        if(pState.m_60800_(pLevel, pPos) != 0.0D) {
            pStack.m_41622_(2, pEntityLiving, (living) -> living.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        Multimap<Attribute, AttributeModifier> multimap = super.m_7167_(pEquipmentSlot);
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(defaultModifiers);
            // This is a negative ADDITION: the -0.5 lowers reach while the item is held in
            // MAINHAND, so a base of 3.0 would become 2.5. The UUID string matches the one
            // PikeItem and ScytheItem use.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(UUID.fromString("56d9aae0-ab5e-4c1e-80cf-22b6a01d2814"), "Attack reach", -0.5, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return multimap;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Both tests must pass: m_6081_ must accept the enchantment for a new Items.f_42383_
        // stack, and it must not equal Enchantments.f_44983_.
        return enchantment.m_6081_(new ItemStack(Items.f_42383_)) && !enchantment.equals(Enchantments.f_44983_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // The superclass lines are added first, so the extra line lands after them.
        super.m_7373_(stack, level, components, flag);

        // While m_96638_() is false, a hint key with the sterling prefix is added. When it is
        // true, the description key under the interworld prefix is added instead. Either line is
        // grey.
        if(!Screen.m_96638_()) {
            components.add(Component.m_237115_("sterling.tooltip.hold_l_shift_for_info").m_130940_(ChatFormatting.GRAY));
        } else {
            components.add(Component.m_237115_("interworld.tooltip.shortsword").m_130940_(ChatFormatting.GRAY));
        }
    }
}
