// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: f_35937_ is instabuild, set in creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
