// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType: the data of a kind of damage.
package net.minecraft.world.damagesource;

public class DamageType {
}
