/*
 * Tiered item that pairs fixed additive damage and speed modifiers with an extra 0.5 ENTITY_REACH
 * in the main hand. m_8102_ answers 1.5 for blocks in tag BlockTags.f_144281_, and the item
 * reports Forge's default sword actions as its tool actions. Durability falls by 1 per hit where
 * f_46443_ is false and by 2 per block with non-zero m_60800_. Enchanting follows Items.f_42383_
 * plus LENGTHENING.
 */
package io.github.selsadex.sterling.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.selsadex.sterling.init.EnchantmentInit;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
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
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ScytheItem extends TieredItem implements Vanishable {
    /**
     * Held only to build defaultModifiers; nothing else in the class reads it.
     */
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public ScytheItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pProperties);
        // For example, a modifier of 5 plus a tier m_6631_() of 2.0 stores 7.0.
        this.attackDamage = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Negation of pPlayer.m_7500_(); the block itself plays no part.
        return !pPlayer.m_7500_();
    }

    @Override
    public float m_8102_(ItemStack pStack, BlockState pState) {
        // There are only two outcomes: 1.5 when m_204336_ matches tag f_144281_, and 1.0 for every
        // other state. The stack is ignored.
        return pState.m_204336_(BlockTags.f_144281_) ? 1.5F : 1.0F;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos,
                           LivingEntity pEntityLiving) {
        // A block with exactly zero m_60800_ costs no durability; any other value costs 2.
        if(pState.m_60800_(pLevel, pPos) != 0.0D) {
            pStack.m_41622_(2, pEntityLiving, (living) -> {
                living.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Charged only where f_46443_ is false; the method returns true in both cases.
        if (!pAttacker.m_9236_().f_46443_) {
            pStack.m_41622_(1, pAttacker, (living) -> {
                living.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        Multimap<Attribute, AttributeModifier> multimap = super.m_7167_(pEquipmentSlot);
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(defaultModifiers);
            // Adds 0.5 reach on top of the copied modifiers, so only MAINHAND carries it. The UUID
            // string is shared with PikeItem and ShortswordItem.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(UUID.fromString("56d9aae0-ab5e-4c1e-80cf-22b6a01d2814"), "Attack reach", 0.5, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return multimap;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Answers true only for actions in ToolActions.DEFAULT_SWORD_ACTIONS; no other action is
        // accepted.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Accepts what m_6081_ allows for a new Items.f_42383_ stack, plus LENGTHENING. Unlike
        // PikeItem, nothing is excluded.
        return enchantment.m_6081_(new ItemStack(Items.f_42383_)) ||
                enchantment.equals(EnchantmentInit.LENGTHENING.get());
    }

}
