/*
 * Secondary projectile spawned by QuartzArrowEntity when it splits. The first two constructors set
 * f_36705_ to Pickup.DISALLOWED and m_36781_ to 1.0. copyArrowProperties reads six values from a
 * parent arrow and passes each to the matching call on this shard. m_7941_ returns null instead of
 * an item stack.
 */
package io.github.selsadex.sterling.entities;

import io.github.selsadex.sterling.init.EntityInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuartzArrowShardEntity extends AbstractArrow {
    public QuartzArrowShardEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Set directly on the inherited field, after the superclass constructor has run.
        this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        this.m_36781_(1.0D);
    }

    public QuartzArrowShardEntity(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.QUARTZ_ARROW_SHARD.get(), pShooter, pLevel);
        this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        this.m_36781_(1.0D);
    }

    public QuartzArrowShardEntity(Level pLevel, double pX, double pY, double pZ) {
        super(EntityInit.QUARTZ_ARROW_SHARD.get(), pX, pY, pZ, pLevel);
    }

    /**
     * Call this after the shard exists. The parent must be non-null because it is dereferenced for
     * every value. m_36781_ is not among the copied values, so a caller sets it separately.
     */
    public void copyArrowProperties(AbstractArrow mainArrow) {
        this.m_36762_(mainArrow.m_36792_());
        this.m_36767_(mainArrow.m_36796_());
        this.m_36735_(mainArrow.m_150123_());
        this.m_36793_(mainArrow.m_36795_());
        this.m_36790_(mainArrow.m_36797_());
        this.m_7311_(mainArrow.m_20094_());
    }

    @Override
    protected ItemStack m_7941_() {
        // The only m_7941_ override here that returns null; the other arrows return an item stack.
        return null;
    }
}
