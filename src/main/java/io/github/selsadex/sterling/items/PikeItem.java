/*
 * Tiered melee item whose constructor fixes additive damage and speed modifiers. Its MAINHAND
 * modifier map adds a further 1.0 to Forge's ENTITY_REACH on top of those. A hit costs 1
 * durability where f_46443_ is false, and a broken block costs 2 unless its m_60800_ is zero.
 * Table enchanting starts from the set Items.f_42383_ accepts, widens it by two entries and
 * removes one.
 */
package io.github.selsadex.sterling.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.selsadex.sterling.init.EnchantmentInit;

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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;

public class PikeItem extends TieredItem implements Vanishable {
    /**
     * Stored sum of the tier's m_6631_() and the constructor modifier; it is read only while
     * building defaultModifiers.
     */
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public PikeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pProperties);
        // The int modifier is widened to float; for example 4 + 3.0 = 7.0 becomes the ADDITION
        // amount.
        this.attackDamage = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Returns the negation of pPlayer.m_7500_() for any block.
        return !pPlayer.m_7500_();
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // The charge happens only where f_46443_ is false; the result is true regardless.
        if (!pAttacker.m_9236_().f_46443_) {
            pStack.m_41622_(1, pAttacker, (living) -> {
                living.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // A block whose m_60800_ is zero costs nothing; any other value costs 2.
        if (pState.m_60800_(pLevel, pPos) != 0.0D) {
            pStack.m_41622_(2, pEntityLiving, (living) -> {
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
            // Reach is added per call rather than stored in defaultModifiers, so other slots never
            // receive it. Its UUID string matches the one ScytheItem and ShortswordItem use.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(UUID.fromString("56d9aae0-ab5e-4c1e-80cf-22b6a01d2814"), "Attack reach", 1.0, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return multimap;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // An enchantment passes if m_6081_ accepts it for a new Items.f_42383_ stack, or if it is
        // Enchantments.f_44956_ or the mod's LENGTHENING. Enchantments.f_44983_ is then refused
        // even when an earlier test passed.
        return ((enchantment.m_6081_(new ItemStack(Items.f_42383_)) ||
                enchantment.equals(Enchantments.f_44956_) ||
                enchantment.equals(EnchantmentInit.LENGTHENING.get())
        ) && !enchantment.equals(Enchantments.f_44983_));
    }
}
