// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an effect with its length in ticks and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
}
