// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: a sound's volume channel.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
