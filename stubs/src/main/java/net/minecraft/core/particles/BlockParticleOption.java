// Stand-in for Minecraft's net.minecraft.core.particles.BlockParticleOption: a particle drawn from a block.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType type, BlockState state) implements ParticleOptions {
}
