// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a block's destroy speed and tags.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final float destroySpeed;
    public final List<TagKey<Block>> tags;

    /**
     * Tags are fixed at construction here; Minecraft loads block tags from data packs.
     */
    @SafeVarargs
    public Block(float destroySpeed, TagKey<Block>... tags) {
        this.destroySpeed = destroySpeed;
        this.tags = List.of(tags);
    }

    public BlockState m_49966_() {
        return new BlockState(this);
    }
}
