// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects.
package net.minecraft.world.effect;

/**
 * These names are literal text, where Minecraft's effects use translation keys.
 */
public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("Slowness");
    public static final MobEffect f_19610_ = new MobEffect("Blindness");
    public static final MobEffect f_19614_ = new MobEffect("Poison");
}
