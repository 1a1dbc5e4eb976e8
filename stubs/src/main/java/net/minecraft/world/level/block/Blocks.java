// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_152492_ = new Block(1.5F);
}
