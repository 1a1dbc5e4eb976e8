/*
 * Defines a tiered melee item that stuns its target only on fully charged player hits.
 * onLeftClickEntity stores the player's charge in a weak map, and the later m_7579_ hit callback
 * reads it back, so the stun depends on that call order. A player with no stored entry counts as
 * uncharged. The main-hand attribute map adds a fixed knockback modifier to the damage and speed
 * modifiers built in the constructor. Enchanting-table rules and a two-state tooltip complete the
 * item.
 */
package io.github.selsadex.sterling.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.selsadex.sterling.init.EnchantmentInit;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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

import org.jetbrains.annotations.Nullable;

public class WarhammerItem extends TieredItem implements Vanishable {
    /**
     * Sum of the constructor's damage modifier and the tier's m_6631_ value; for example, 5 plus
     * 3.0 gives 8.0.
     */
    private final float attackDamage;
    /**
     * Built once here and copied into each main-hand attribute map by m_7167_.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    // Each player's attack charge as the attack begins, before the host resets it for the hit
    private final Map<Player, Float> attackCharge = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Both modifiers use the inherited f_41374_ and f_41375_ UUIDs with ADDITION, so their values
     * add straight onto the attributes.
     */
    public WarhammerItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeedModifier, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    // Players in creative mode cannot break blocks with the warhammer
    public boolean m_6777_(BlockState blockState, Level level, BlockPos blockPos, Player player) {
        return !player.m_7500_();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The entry is never removed after the hit, so it stays until the next left-click
        // overwrites it or the weak key is collected. Returning false lets the normal attack go
        // on.
        attackCharge.put(player, player.m_36403_(0.5F));
        return false;
    }

    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        // Gives 0 when the stack lacks the enchantment, which leaves the base duration below.
        int concussionLevel = itemStack.getEnchantmentLevel(EnchantmentInit.CONCUSSION.get());
        // Only a fully charged player attack stuns the target
        if (!target.m_9236_().f_46443_ && attacker instanceof Player player) {
            // A player with no stored entry reads as 0.0 and is never stunned.
            if (attackCharge.getOrDefault(player, 0.0F) >= 1.0F) {
                // Duration grows by 2.5 per Concussion level, with the fraction cut off. Level 0
                // gives 20 and level 3 gives 20 + (int)7.5 = 27.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20 + (int)(concussionLevel * 2.5D),  4));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 0));
            }
        }
        // Costs one durability on every hit, charged or not. The lambda runs m_21166_ for the main
        // hand when the callback fires.
        itemStack.m_41622_(1, attacker, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> multimap = super.m_7167_(slot);
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(this.defaultModifiers);
            // The fixed UUID keeps the same modifier identity on every call, though each call
            // builds a new map.
            builder.put(Attributes.f_22282_, new AttributeModifier(UUID.fromString("50f0a211-60f9-46a8-8865-86030ee5c59d"), "Attack knockback", 1.0, AttributeModifier.Operation.ADDITION));
            return builder.build();
        } else {
            // Other slots get the inherited map unchanged.
            return multimap;
        }
    }
    @Override
    public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchant) {
        // Accepts anything that applies to the f_42383_ reference stack, plus Concussion. The two
        // excluded enchantments are refused even when one of the first two checks passes.
        return (enchant.m_6081_(new ItemStack(Items.f_42383_)) ||
                enchant.equals(EnchantmentInit.CONCUSSION.get())) &&
                !enchant.equals(Enchantments.f_44983_) &&
                !enchant.equals(Enchantments.f_44977_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        super.m_7373_(stack, level, components, flag);

        // Inherited tooltip lines come first, then exactly one gray line, chosen by this check.
        if (!Screen.m_96638_()) {
            components.add(Component.m_237115_("sterling.tooltip.hold_l_shift_for_info").m_130940_(ChatFormatting.GRAY));
        }
        else {
			components.add(Component.m_237115_("interworld.tooltip.warhammer").m_130940_(ChatFormatting.GRAY));
        }
    }
}
