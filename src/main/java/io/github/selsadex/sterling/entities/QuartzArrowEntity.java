/*
 * Arrow that splits into five QuartzArrowShardEntity projectiles once it is at least 5 blocks from
 * its living owner, unless it has already struck a block. On that tick it plays a sound and spawns
 * each shard at its own position, with the parent velocity jittered and scaled. Each shard gets
 * half of the parent's m_36789_ and the settings copied by copyArrowProperties, and then the
 * parent calls m_146870_ on itself. hasBeenObstructed and hasShattered keep the split to a single
 * occurrence.
 */
package io.github.selsadex.sterling.entities;

import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class QuartzArrowEntity extends AbstractArrow {
    private int age = 0;
    /**
     * Set by m_8060_ on a block hit. Once true, the split check is skipped for good.
     */
    private boolean hasBeenObstructed = false;
    /**
     * Set before the shards are spawned so that no later tick can split this arrow again.
     */
    private boolean hasShattered = false;

    public QuartzArrowEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_36781_(2.5D);
    }

    public QuartzArrowEntity(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.QUARTZ_ARROW.get(), pShooter, pLevel);
        this.m_36781_(2.5D);
    }

    public QuartzArrowEntity(Level pLevel, double pX, double pY, double pZ) {
        super(EntityInit.QUARTZ_ARROW.get(), pX, pY, pZ, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        age++;

        // The instanceof test also proves the owner is non-null before it is dereferenced here and
        // cast below.
        if (!hasBeenObstructed && !hasShattered && m_19749_() instanceof LivingEntity) {
            double deltaX = this.m_20185_() - m_19749_().m_20185_();
            double deltaY = this.m_20186_() - m_19749_().m_20186_();
            double deltaZ = this.m_20189_() - m_19749_().m_20189_();
            double distanceTraveledSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
            // Comparing squares avoids a square root: 25 is 5 squared, so an offset of (3, 4, 0)
            // gives 9 + 16 = 25 and triggers exactly at the threshold.
            double distanceThresholdSq = 25.0D;

            // shatter into shards once the arrow is 5 blocks away from its owner
            if (distanceTraveledSq >= distanceThresholdSq) {
                hasShattered = true;
                Vec3 arrowPosition = this.m_20182_();

                this.m_9236_().m_6263_(
                        null,
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        SoundEvents.f_11983_,
                        SoundSource.PLAYERS,
                        3.0F,
                        1.0F / (this.m_9236_().m_213780_().m_188501_() * 0.2F + 1.2F) * 0.85F);

                for (int i = 0; i < 5; i++) {
                    // Each axis adds 0.4 * d - 0.2 to the parent velocity, so d = 0 gives -0.2 and
                    // d = 0.5 gives 0.
                    double xDeviation = this.f_19796_.m_188500_() * 0.4D - 0.2D;
                    double yDeviation = this.f_19796_.m_188500_() * 0.4D - 0.2D;
                    double zDeviation = this.f_19796_.m_188500_() * 0.4D - 0.2D;
                    // 0.8 + 0.19 * d, so d = 0 scales the jittered velocity by 0.8 and d = 0.5 by
                    // 0.895.
                    double speedMultiplier = 0.8D + this.f_19796_.m_188500_() * 0.19D;

                    // The cast is covered by the instanceof check in the enclosing condition.
                    QuartzArrowShardEntity shard = new QuartzArrowShardEntity(this.m_9236_(), (LivingEntity) m_19749_());
                    shard.m_6034_(arrowPosition.f_82479_, arrowPosition.f_82480_, arrowPosition.f_82481_);
                    shard.m_20256_(this.m_20184_().m_82520_(xDeviation, yDeviation, zDeviation).m_82490_(speedMultiplier));
                    // This runs after construction, so it overrides the shard's own 1.0. With the
                    // parent's 2.5 from the constructors, the shard gets 1.25.
                    shard.m_36781_(this.m_36789_() / 2.0D);
                    // copyArrowProperties does not touch m_36781_, so the halved value set just
                    // above is kept.
                    shard.copyArrowProperties(this);

                    this.m_9236_().m_7967_(shard);
                }

                // Runs only after all five shards have been added to the level.
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        // Set after the base block-hit handling. From then on the arrow never splits, even if it
        // later ends up more than 5 blocks from its owner.
        hasBeenObstructed = true;
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ItemInit.QUARTZ_ARROW.get());
    }
}
