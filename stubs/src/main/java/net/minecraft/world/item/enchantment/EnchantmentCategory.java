// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentCategory, with Forge's create.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class EnchantmentCategory {
    /** The stand-in's only sword is Items.f_42383_, and it has no trident. */
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> item == Items.f_42383_);
    public static final EnchantmentCategory TRIDENT = create("TRIDENT", item -> false);
    public static final EnchantmentCategory BOW = create("BOW", item -> item instanceof BowItem);

    private final Predicate<Item> predicate;

    private EnchantmentCategory(Predicate<Item> predicate) {
        this.predicate = predicate;
    }

    /**
     * The name is ignored here; in Forge it names a new constant of the category enum.
     */
    public static EnchantmentCategory create(String name, Predicate<Item> predicate) {
        return new EnchantmentCategory(predicate);
    }

    public boolean canEnchant(Item item) {
        return predicate.test(item);
    }
}
