/*
 * Arrow that flies with m_20242_(true) and grows its velocity by 1.25 each tick until its speed
 * exceeds 1.0. It is then scaled five times in a single step, with a sound and a particle burst.
 * m_6686_ shrinks the launch velocity to 1%, so that climb takes many ticks. The first tick
 * overrides several arrow settings, and at age 80 the server points the velocity straight down and
 * turns gravity back on. m_36745_ reads only two shooter enchantments, and a block hit makes the
 * server broadcast event 3 and call m_146870_.
 */
package io.github.selsadex.sterling.entities;

import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;
import io.github.selsadex.sterling.init.SoundInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class SonicArrowEntity extends AbstractArrow {
    private int age = 0;
    private boolean reachedTopSpeed = false;

    public SonicArrowEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_20242_(true);
    }

    public SonicArrowEntity(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.SONIC_ARROW.get(), pShooter, pLevel);
        this.m_20242_(true);
    }

    public SonicArrowEntity(Level pLevel, double pX, double pY, double pZ) {
        super(EntityInit.SONIC_ARROW.get(), pX, pY, pZ, pLevel);
        this.m_20242_(true);
    }

    @Override
    public void m_6686_(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        super.m_6686_(pX, pY, pZ, pVelocity, pInaccuracy);

        // Every axis is multiplied by 0.01, so a launch speed of 3.0 becomes 0.03.
        this.m_20256_(this.m_20184_().m_82542_(0.01D, 0.01D, 0.01D));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // age is still 0 on the first tick, so these overrides run once and replace whatever the
        // constructors or the shooter set.
        if (age == 0) {
            // set default arrow properties
            this.m_36762_(false);
            this.m_36781_(7.0D);
            this.m_36767_((byte) 9);
        }

        age++;

        if (this.m_9236_().f_46443_ && !this.f_36703_) {
            this.m_9236_().m_7106_(ParticleTypes.f_235900_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }

        // Ignoring any change made by the base tick, a starting speed of 0.03 needs sixteen 1.25
        // boosts, reaching about 1.07, before this passes. reachedTopSpeed limits it to a single
        // firing.
        if (this.m_20184_().m_82553_() > 1.0D && !this.reachedTopSpeed && !this.f_36703_) {
            // jump from 20 blocks per second to 100 blocks per second
            this.m_20256_(this.m_20184_().m_82490_(5.0D));

            // This reverses the false set on the first tick, but only once top speed is reached.
            this.m_36762_(true);
            this.reachedTopSpeed = true;

            this.m_9236_().m_6263_(
                    null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    SoundInit.SMALL_SONIC_BOOM.get(),
                    SoundSource.PLAYERS,
                    3.0F,
                    1.0F / (this.m_9236_().m_213780_().m_188501_() * 0.2F + 1.2F) * 0.85F);

            if (this.m_9236_().f_46443_) {
                this.m_9236_().m_7106_(ParticleTypes.f_235902_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }

        }
        // Applied after the check above, so the boost that first crosses 1.0 is acted on in the
        // next tick.
        if (!this.reachedTopSpeed) {
            this.m_20256_(this.m_20184_().m_82490_(1.25D));
        }

        // after 80 ticks the arrow is sent straight down and gravity returns
        if (this.age == 80 && !this.m_9236_().f_46443_) {
            // x and z become 0 and y points down, so (5, 0.2, 0) and (5, -0.2, 0) become (0, -0.2, 0).
            this.m_20256_(new Vec3(0.0D, -Math.abs(this.m_20184_().f_82480_), 0.0D));
            this.m_20242_(false);
        }
    }

    @Override
    public void m_36745_(LivingEntity pShooter, float pVelocity) {
        // There is no super call, so the base version of this method does not run and only the two
        // enchantment levels read here affect the arrow.
        int punchLevel = EnchantmentHelper.m_44836_(Enchantments.f_44989_, pShooter);
        // A level of 0 leaves m_36735_ at whatever value it already has.
        if (punchLevel > 0) {
            this.m_36735_(punchLevel);
        }

        if (EnchantmentHelper.m_44836_(Enchantments.f_44990_, pShooter) > 0) {
            // Any level above 0 gives the same 100.
            this.m_20254_(100);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        // Runs only when f_46443_ is false, after the base block-hit handling has finished.
        if (!this.m_9236_().f_46443_)
        {
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ItemInit.SONIC_ARROW.get());
    }
}
