package io.github.selsadex.sterling.items;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

/**
 * A bow whose arrows hit harder: each arrow's base damage is multiplied by the bow's multiplier.
 */
public class ReinforcedBowItem extends BowItem {
    private final float damageMultiplier;

    public ReinforcedBowItem(float damageMultiplier, Item.Properties properties) {
        super(properties);
        this.damageMultiplier = damageMultiplier;
    }

    @Override
    public AbstractArrow customArrow(AbstractArrow arrow) {
        arrow.m_36781_(arrow.m_36789_() * this.damageMultiplier);
        return arrow;
    }
}
