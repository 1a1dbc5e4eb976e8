/*
 * Arrow item whose override returns a new AmethystArrowEntity built from the level and shooter, in
 * place of the result the parent ArrowItem would give.
 */
package io.github.selsadex.sterling.items;

import io.github.selsadex.sterling.entities.AmethystArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AmethystArrowItem extends ArrowItem {
    public AmethystArrowItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        // The stack argument is unused, so every stack of this item yields the same kind of
        // entity.
        return new AmethystArrowEntity(pLevel, pShooter);
    }
}
