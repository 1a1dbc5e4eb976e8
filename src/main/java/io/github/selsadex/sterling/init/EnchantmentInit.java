/*
 * Registers the mod's two enchantments under the "sterling" namespace and defines the two item
 * categories they are bound to. Each category is a predicate on the item's class, and each
 * enchantment supplier passes one category and the main-hand slot to its constructor. The
 * suppliers run only when the DeferredRegister fires, so both categories already exist by the time
 * they are read.
 */
package io.github.selsadex.sterling.init;

import io.github.selsadex.sterling.enchantments.ConcussionEnchantment;
import io.github.selsadex.sterling.enchantments.LengtheningEnchantment;
import io.github.selsadex.sterling.items.PikeItem;
import io.github.selsadex.sterling.items.ScytheItem;
import io.github.selsadex.sterling.items.WarhammerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "sterling");

    /**
     * Each category accepts exactly what its enchantment's m_6081_ accepts, so the enchanting table
     * never offers these to plain swords.
     */
    public static final EnchantmentCategory WARHAMMER = EnchantmentCategory.create("STERLING_WARHAMMER",
            item -> item instanceof WarhammerItem);
    /**
     * Uses instanceof, so subclasses of PikeItem or ScytheItem match as well.
     */
    public static final EnchantmentCategory PIKE_OR_SCYTHE = EnchantmentCategory.create("STERLING_PIKE_OR_SCYTHE",
            item -> item instanceof PikeItem || item instanceof ScytheItem);

    /**
     * The enchantment is built lazily by the registry and becomes reachable as sterling:concussion
     * through CONCUSSION.get().
     */
    public static final RegistryObject<Enchantment> CONCUSSION = ENCHANTMENTS.register("concussion",
            () -> new ConcussionEnchantment(Enchantment.Rarity.UNCOMMON, WARHAMMER, EquipmentSlot.MAINHAND));
    public static final RegistryObject<Enchantment> LENGTHENING = ENCHANTMENTS.register("lengthening",
            () -> new LengtheningEnchantment(Enchantment.Rarity.UNCOMMON, PIKE_OR_SCYTHE, EquipmentSlot.MAINHAND));
}
