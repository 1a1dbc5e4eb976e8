// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: a base value and a range, from 0 up.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double baseValue;
    final double maxValue;

    public Attribute(double baseValue, double maxValue) {
        this.baseValue = baseValue;
        this.maxValue = maxValue;
    }
}
