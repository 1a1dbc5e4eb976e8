// Stand-in for Minecraft's net.minecraft.tags.TagKey: a tag's id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
