/*
 * Arrow created with m_20242_(true) by its first two constructors, which turns that flag off once
 * its speed drops to 0.1 or below. While f_46443_ is set and f_36703_ is false, it emits one
 * particle per tick at its position. m_7941_ supplies an ETHEREAL_ARROW item stack.
 */
package io.github.selsadex.sterling.entities;

import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EtherealArrowEntity extends AbstractArrow {
    public EtherealArrowEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_20242_(true);
    }

    public EtherealArrowEntity(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.ETHEREAL_ARROW.get(), pShooter, pLevel);
        this.m_20242_(true);
    }

    public EtherealArrowEntity(Level pLevel, double pX, double pY, double pZ) {
        super(EntityInit.ETHEREAL_ARROW.get(), pX, pY, pZ, pLevel);
    }

    @Override
    public void m_8119_() {
        // The base tick runs first, so the particle and speed checks below see the state it
        // leaves.
        super.m_8119_();

        // This produces at most one particle per tick, and only while both flags hold.
        if (this.m_9236_().f_46443_ && !this.f_36703_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }

        // gravity returns once the arrow has slowed down
        if (this.m_20184_().m_82553_() <= 0.1D) {
            // Nothing in this class sets the flag back to true after construction, so once the
            // speed has dropped it stays off, even if the arrow speeds up again.
            this.m_20242_(false);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ItemInit.ETHEREAL_ARROW.get());
    }
}
