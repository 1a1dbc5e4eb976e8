// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, rotation, fire and removal.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected final RandomSource f_19796_ = new RandomSource();
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 motion = Vec3.ZERO;
    private boolean noGravity;
    private boolean removed;
    private int fireTicks;
    private float xRot;
    private float yRot;

    /**
     * The type is ignored here; Minecraft keeps it for the entity.
     */
    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    /**
     * Stores any value here; Minecraft ignores non-finite rotations.
     */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    /**
     * Empty here, so fire ticks never count down, unlike Minecraft's tick.
     */
    public void m_8119_() {
    }

    public void m_7822_(byte id) {
    }

    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int m_20094_() {
        return fireTicks;
    }

    public void m_7311_(int ticks) {
        fireTicks = ticks;
    }

    /** Whether the point lies in this entity's box: 0.6 wide and 1.8 high, standing on its position. */
    public boolean contains(Vec3 point) {
        return Math.abs(point.f_82479_ - m_20185_()) <= 0.3D && Math.abs(point.f_82481_ - m_20189_()) <= 0.3D
                && point.f_82480_ >= m_20186_() && point.f_82480_ <= m_20186_() + 1.8D;
    }
}
