/*
 * Arrow item whose override returns a new SonicArrowEntity built from the level and shooter, in
 * place of the result the parent ArrowItem would give.
 */
package io.github.selsadex.sterling.items;

import io.github.selsadex.sterling.entities.SonicArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SonicArrowItem extends ArrowItem {
    public SonicArrowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack arrowStack, LivingEntity shooter) {
        // The arrowStack argument is unused, so every stack of this item yields the same kind of
        // entity.
        return new SonicArrowEntity(level, shooter);
    }
}
