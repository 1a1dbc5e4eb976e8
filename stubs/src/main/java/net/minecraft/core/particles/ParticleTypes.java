// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

/**
 * Holds just four particles, far fewer than Minecraft's ParticleTypes.
 */
public class ParticleTypes {
    public static final ParticleType f_123794_ = new ParticleType("block");
    public static final ParticleType f_123790_ = new ParticleType("trail");
    public static final ParticleType f_235900_ = new ParticleType("sculk_charge_pop");
    public static final ParticleType f_235902_ = new ParticleType("sonic_boom");
}
