/*
 * Checks the bows through LoadedMod.shoot: the stabilized bow's exact aim versus the reinforced
 * bows' spread, each reinforced bow's multiplier on m_36789_, and the client "pull" and "pulling"
 * properties during a draw.
 */
package io.github.selsadex.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.selsadex.sterling.init.ItemInit;
import java.util.List;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BowTest extends LoadedMod {
    /** How far apart the two arrows' directions are. */
    private static double gap(AbstractArrow first, AbstractArrow second) {
        Vec3 other = second.m_20184_().normalize();
        // Returns 0 for identical directions. Any spread between two shots gives a positive value.
        return first.m_20184_().normalize().m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_).m_82553_();
    }

    @Test
    void stabilizedBowShootsAlongTheLookAndReinforcedBowsSpread() {
        // With this yaw the arrow must fly along -x, so its unit direction's x is -1.
        player.m_146922_(90.0F);
        AbstractArrow first = shoot(ItemInit.STABILIZED_BOW.get(), ItemInit.AMETHYST_ARROW.get(), 20);
        assertEquals(-1.0D, first.m_20184_().normalize().f_82479_, 1e-9);
        // Two stabilized shots must agree to within 1e-12, while two iron reinforced shots must
        // differ by more than 1e-6 because of random spread.
        assertEquals(0.0D, gap(first, shoot(ItemInit.STABILIZED_BOW.get(), ItemInit.AMETHYST_ARROW.get(), 20)), 1e-12);
        AbstractArrow spread = shoot(ItemInit.IRON_REINFORCED_BOW.get(), ItemInit.AMETHYST_ARROW.get(), 20);
        assertTrue(gap(spread, shoot(ItemInit.IRON_REINFORCED_BOW.get(), ItemInit.AMETHYST_ARROW.get(), 20)) > 1e-6);
    }

    @Test
    void reinforcedBowsMultiplyTheArrowsBaseDamage() {
        List<Item> bows = List.of(ItemInit.GOLDEN_REINFORCED_BOW.get(), ItemInit.IRON_REINFORCED_BOW.get(),
                ItemInit.DIAMOND_REINFORCED_BOW.get(), ItemInit.NETHERITE_REINFORCED_BOW.get());
        // Expected values are paired by index with bows. A tolerance of 1e-6 is used because the
        // multiplier is a float and values such as 1.1f are not exact.
        List<Double> expected = List.of(2.1D, 2.2D, 2.4D, 2.6D);
        for (int i = 0; i < bows.size(); i++) {
            assertEquals(expected.get(i), shoot(bows.get(i), ItemInit.AMETHYST_ARROW.get(), 20).m_36789_(), 1e-6);
        }
    }

    @Test
    void bowPropertiesFollowTheDraw() {
        ItemStack bow = hold(ItemInit.DIAMOND_REINFORCED_BOW.get(), EquipmentSlot.MAINHAND);
        player.startUsingItem(EquipmentSlot.MAINHAND);
        // Ten ticks of use make "pull" (stack use duration minus remaining ticks) / 20 = 10 / 20 =
        // 0.5.
        for (int i = 0; i < 10; i++) {
            player.m_8119_();
        }
        ClampedItemPropertyFunction pull = ItemProperties.PROPERTIES.get(bow.m_41720_()).get(new ResourceLocation("pull"));
        ClampedItemPropertyFunction pulling = ItemProperties.PROPERTIES.get(bow.m_41720_()).get(new ResourceLocation("pulling"));
        assertEquals(0.5F, pull.unclampedCall(bow, level, player, 0));
        assertEquals(1.0F, pulling.unclampedCall(bow, level, player, 0));
        // With a null entity, both properties fall back to 0.
        assertEquals(0.0F, pull.unclampedCall(bow, level, null, 0));
        assertEquals(0.0F, pulling.unclampedCall(bow, level, null, 0));
        // A fresh stack of the same item is not the stack in use, so the identity check in makeBow
        // yields 0.
        assertEquals(0.0F, pull.unclampedCall(new ItemStack(bow.m_41720_()), level, player, 0));
    }
}
