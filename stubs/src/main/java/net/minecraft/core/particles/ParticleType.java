// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType: a kind of particle, by name.
package net.minecraft.core.particles;

public record ParticleType(String name) implements ParticleOptions {
}
