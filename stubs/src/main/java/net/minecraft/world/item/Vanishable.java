// Stand-in for Minecraft's net.minecraft.world.item.Vanishable: items that can take Curse of Vanishing.
package net.minecraft.world.item;

public interface Vanishable {
}
