// Stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractArrow, with Projectile's members: shooting, flight and hits.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Arrows slow by 0.99 and fall by 0.05 each tick, but unlike Minecraft there is no water drag, an
 * arrow stuck in a block never despawns, and the noPhysics flag never lets one pass through
 * blocks.
 */
public abstract class AbstractArrow extends Entity {
    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }

    public boolean f_36703_;
    public AbstractArrow.Pickup f_36705_ = Pickup.DISALLOWED;
    private final Set<Entity> piercedEntities = new HashSet<>();
    private Entity owner;
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private byte pierceLevel;
    private int knockback;
    private boolean shotFromCrossbow;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes, owned by the shooter. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + 1.52D, shooter.m_20189_(), level);
        this.owner = shooter;
        this.f_36705_ = shooter instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Aims along (x, y, z) at the given speed, with a gaussian spread scaled by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075D * inaccuracy;
        m_20256_(new Vec3(x, y, z).normalize()
                .m_82520_(f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread)
                .m_82490_(velocity));
    }

    /**
     * The shooter argument is ignored here; Minecraft then adds the shooter's own motion to the
     * arrow, leaving out the vertical part when the shooter stands on the ground.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double radians = Math.PI / 180.0D;
        m_6686_(-Math.sin(yRot * radians) * Math.cos(xRot * radians), -Math.sin((xRot + zRot) * radians),
                Math.cos(yRot * radians) * Math.cos(xRot * radians), velocity, inaccuracy);
    }

    /** Moves one step, hits what stands first along it, then slows by drag and gravity. */
    @Override
    public void m_8119_() {
        if (f_36703_) {
            return;
        }
        Vec3 from = m_20182_();
        Vec3 step = m_20184_();
        m_6034_(from.f_82479_ + step.f_82479_, from.f_82480_ + step.f_82480_, from.f_82481_ + step.f_82481_);
        HitResult hit = firstHit(from, step);
        if (hit instanceof BlockHitResult) {
            m_6034_(hit.location.f_82479_, hit.location.f_82480_, hit.location.f_82481_);
        }
        if (hit != null) {
            m_6532_(hit);
        }
        if (!f_36703_) {
            m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0.0D, m_20068_() ? 0.0D : -0.05D, 0.0D));
        }
    }

    private HitResult firstHit(Vec3 from, Vec3 step) {
        int samples = (int) Math.ceil(step.m_82553_() * 4.0D) + 1;
        for (int i = 1; i <= samples; i++) {
            Vec3 point = from.m_82520_(step.f_82479_ * i / samples, step.f_82480_ * i / samples, step.f_82481_ * i / samples);
            BlockPos pos = new BlockPos((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_), (int) Math.floor(point.f_82481_));
            if (m_9236_().blocks.containsKey(pos)) {
                return new BlockHitResult(point, pos);
            }
            for (Entity entity : m_9236_().entities) {
                if (entity instanceof LivingEntity && entity != owner && !entity.m_213877_() && !piercedEntities.contains(entity) && entity.contains(point)) {
                    return new EntityHitResult(entity);
                }
            }
        }
        return null;
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else {
            m_8060_((BlockHitResult) result);
        }
    }

    /**
     * Only sets the arrow stuck and still; Minecraft's also clears the crit flag and pierce level
     * and plays a hit sound.
     */
    protected void m_8060_(BlockHitResult result) {
        f_36703_ = true;
        m_20256_(Vec3.ZERO);
    }

    /**
     * A burning arrow does not set its target alight here; in Minecraft the target burns for five
     * seconds.
     */
    protected void m_5790_(EntityHitResult result) {
        int damage = (int) Math.ceil(m_20184_().m_82553_() * baseDamage);
        if (critArrow) {
            damage += f_19796_.nextInt(damage / 2 + 2);
        }
        piercedEntities.add(result.entity);
        if (result.entity instanceof LivingEntity living) {
            living.hurt(owner, damage);
            if (knockback > 0) {
                Vec3 push = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).normalize().m_82490_(knockback * 0.6D);
                living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1D, push.f_82481_));
            }
            m_7761_(living);
        }
        if (piercedEntities.size() > pierceLevel) {
            m_146870_();
        }
    }

    protected void m_7761_(LivingEntity living) {
    }

    protected abstract ItemStack m_7941_();

    /** A mob's bow enchantments; no mob shoots in this stand-in. */
    public void m_36745_(LivingEntity shooter, float velocity) {
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36762_(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public boolean m_36792_() {
        return critArrow;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte m_36796_() {
        return pierceLevel;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public int m_150123_() {
        return knockback;
    }

    public void m_36793_(boolean shotFromCrossbow) {
        this.shotFromCrossbow = shotFromCrossbow;
    }

    public boolean m_36795_() {
        return shotFromCrossbow;
    }

    public void m_36790_(boolean noPhysics) {
        this.noPhysics = noPhysics;
    }

    public boolean m_36797_() {
        return noPhysics;
    }
}
