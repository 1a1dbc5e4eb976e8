/*
 * Arrow that plays a sound at its position on any hit. On the server side it then broadcasts
 * entity event 3 and calls m_146870_, and clients that receive the event spawn eight block
 * particles built from Blocks.f_152492_. A hit on a living target also plays a second sound at the
 * entity returned by that target's m_271686_, but only when that entity is a Player. m_7941_
 * supplies an AMETHYST_ARROW item stack.
 */
package io.github.selsadex.sterling.entities;

import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;

public class AmethystArrowEntity extends AbstractArrow {
    /**
     * Takes an explicit entity type; the other two constructors fill it in from
     * EntityInit.AMETHYST_ARROW.
     */
    public AmethystArrowEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AmethystArrowEntity(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.AMETHYST_ARROW.get(), pShooter, pLevel);
    }

    public AmethystArrowEntity(Level pLevel, double pX, double pY, double pZ) {
        super(EntityInit.AMETHYST_ARROW.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ItemInit.AMETHYST_ARROW.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        // The base hit handling runs before the effects below are added.
        super.m_6532_(pResult);

        // The pitch is 0.5 / (r * 0.4 + 1.2) for the random float r, so r = 0 gives about 0.417
        // and r = 0.5 gives about 0.357.
        this.m_9236_().m_6263_(
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                SoundEvents.f_144242_,
                SoundSource.PLAYERS,
                1.0F,
                1.0F / (this.m_9236_().m_213780_().m_188501_() * 0.4F + 1.2F) * 0.5F);

        // Runs only when f_46443_ is false. The byte 3 sent through m_7605_ must match the id that
        // m_7822_ checks, or no particles appear.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @Override
    public void m_7822_(byte pId) {
        if (pId == 3) {
            // All eight particles start at the arrow's position and get zero for the three
            // trailing arguments, so they overlap at the start.
            for (int i = 0; i < 8; i++) {
                this.m_9236_().m_7106_(
                        new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_152492_.m_49966_()),
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        0.0D,
                        0.0D,
                        0.0D);
            }
        }
    }

    @Override
    protected void m_7761_(LivingEntity pLiving) {
        super.m_7761_(pLiving);

        // The attacker is read from the hit target's m_271686_, not from this arrow's owner, and
        // the sound is placed at that attacker's position.
        Entity attacker = pLiving.m_271686_();

        if (attacker instanceof Player) {
            pLiving.m_9236_().m_6263_(
                    null,
                    attacker.m_20185_(),
                    attacker.m_20186_(),
                    attacker.m_20189_(),
                    SoundEvents.f_12211_.get(),
                    SoundSource.PLAYERS,
                    1.0F,
                    1.0F / (pLiving.m_9236_().m_213780_().m_188501_() * 0.4F + 1.2F) * 0.5F);
        }
    }
}
