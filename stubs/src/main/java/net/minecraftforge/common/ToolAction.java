// Stand-in for Forge's net.minecraftforge.common.ToolAction: a named thing a tool can do.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
