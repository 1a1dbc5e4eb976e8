/*
 * Tiered melee item that builds three additive attribute modifiers once in its constructor and
 * hands out copies of them only for the MAINHAND slot. Through m_41622_, each hit costs 1
 * durability and each broken block with non-zero m_60800_ costs 2. Enchanting at a table follows
 * whatever Items.f_42383_ accepts.
 */
package io.github.selsadex.sterling.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.core.BlockPos;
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

public class ParryingBladeItem extends TieredItem implements Vanishable {
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ParryingBladeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, float pDefenseModifier, Item.Properties pProperties) {
        super(pTier, pProperties);

        // Damage adds the tier's m_6631_() to the int modifier; for example 3 + 2.0 = 5.0, which
        // goes in unchanged as an ADDITION amount.
        float attackDamage = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        // The first two entries reuse the inherited f_41374_ and f_41375_ as identifiers, while
        // this one carries a UUID parsed from a constant string. pDefenseModifier is added exactly
        // as given.
        builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("1806d171-53cb-408c-b51d-e2243d98d0d1"), "Weapon modifier", pDefenseModifier, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Depends only on pPlayer.m_7500_(), negated; the state, level and position are ignored.
        return !pPlayer.m_7500_();
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Durability is charged only when the attacker's level has f_46443_ false, and the
        // callback passes MAINHAND to m_21166_. The method returns true either way.
        if(!pAttacker.m_9236_().f_46443_) {
            pStack.m_41622_(1, pAttacker, (living) -> living.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    /**
     * Called when a Block is destroyed using this Item. Return true to trigger the "Use Item" statistic.
     */
    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // This is an exact compare against 0.0D: a block whose m_60800_ is exactly zero costs
        // nothing, and any other value, negative included, costs 2.
        if(pState.m_60800_(pLevel, pPos) != 0.0D) {
            pStack.m_41622_(2, pEntityLiving, (living) -> living.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // The superclass result is computed for every slot but kept only for slots other than
        // MAINHAND.
        Multimap<Attribute, AttributeModifier> multimap = super.m_7167_(pEquipmentSlot);
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Each MAINHAND call builds a new immutable multimap from defaultModifiers alone,
            // dropping whatever the superclass supplied for that slot.
            builder.putAll(defaultModifiers);
            return builder.build();
        }
        return multimap;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Eligibility defers entirely to m_6081_ on a new Items.f_42383_ stack, so this blade
        // accepts exactly what that item accepts.
        return enchantment.m_6081_(new ItemStack(Items.f_42383_));
    }
}
