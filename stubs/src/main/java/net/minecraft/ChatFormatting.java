// Stand-in for Minecraft's net.minecraft.ChatFormatting: text colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
