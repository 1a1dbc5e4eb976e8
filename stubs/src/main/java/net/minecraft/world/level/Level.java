// Stand-in for Minecraft's net.minecraft.world.level.Level: one side's blocks and entities, and a record of what it was asked to play, show and tell.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public record Sound(SoundEvent sound, double x, double y, double z) {}

    public record Particle(ParticleOptions options, double x, double y, double z) {}

    public record EntityEvent(Entity entity, byte id) {}

    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z));
    }

    /**
     * Records on either side; in Minecraft only the client level shows particles added this way.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, x, y, z));
    }

    /** Hands the event to the entity, as the client's copy of it would get it. */
    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
        entity.m_7822_(id);
    }

    /**
     * Adds even a duplicate and always gives true; Minecraft's server level refuses a duplicate
     * UUID.
     */
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
