/*
 * Changes attributes based on held items through two Forge event handlers. One adds extra reach to
 * a main-hand item carrying the Lengthening enchantment. The other grants a bonus while a player
 * holds two equal shortswords. Both build their modifier anew on each event with a fixed UUID, so
 * every event refers to the same modifier identity.
 */
package io.github.selsadex.sterling.events;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.selsadex.sterling.init.EnchantmentInit;
import io.github.selsadex.sterling.items.ShortswordItem;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sterling")
public class ModEvents {
    @Mod.EventBusSubscriber(modid = "sterling")
    public static class ForgeEvents {
        @SubscribeEvent
        public static void itemAttributeModifierEvent(ItemAttributeModifierEvent event) {
            // Only main-hand queries qualify, and level 0 means the enchantment is absent, so such
            // stacks get nothing.
            if (event.getItemStack().getEnchantmentLevel(EnchantmentInit.LENGTHENING.get()) > 0
                    && event.getSlotType() == EquipmentSlot.MAINHAND) {
                // Reach grows by 0.5 per enchantment level as a flat addition: level 3 adds 1.5.
                event.addModifier(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(UUID.fromString("7b111caa-4674-449e-b576-3c62e79ad5cd"),
                        "Attack reach", 0.5 * event.getItemStack().getEnchantmentLevel(EnchantmentInit.LENGTHENING.get()),
                        AttributeModifier.Operation.ADDITION));
            }
        }
    }

    // Dual shortsword attack speed bonus
    @SubscribeEvent
    public static void onLivingEquipmentChange(LivingEquipmentChangeEvent event) {
        // Equipment changes on non-player entities are ignored.
        if (event.getEntity() instanceof Player player) {
            ItemStack mainhandItem = player.m_6844_(EquipmentSlot.MAINHAND);
            ItemStack offhandItem = player.m_6844_(EquipmentSlot.OFFHAND);

            // MULTIPLY_TOTAL with 0.25 scales the attribute's final value by 1.25, so a total of
            // 1.6 becomes 2.0.
            Multimap<Attribute, AttributeModifier> attributeModifiers = ImmutableMultimap.of(Attributes.f_22283_,
                    new AttributeModifier(UUID.fromString("00e31d65-cd8d-4aa0-aeb9-044d79fcfe44"),
                            "Dual shortsword attack bonus", 0.25,
                            AttributeModifier.Operation.MULTIPLY_TOTAL));

            // Both hands must hold shortswords and the two items must also be equal. Any other
            // case, including an empty hand, reaches the same m_22161_ call as a mismatched pair,
            // so the bonus path runs only for a matching pair.
            if (mainhandItem.m_41720_() instanceof ShortswordItem && offhandItem.m_41720_() instanceof ShortswordItem) {
                if (mainhandItem.m_41720_().equals(offhandItem.m_41720_())) {
                    player.m_21204_().m_22178_(attributeModifiers);
                } else {
                    player.m_21204_().m_22161_(attributeModifiers);
                }
            } else {
                player.m_21204_().m_22161_(attributeModifiers);
            }
        }
    }
}
