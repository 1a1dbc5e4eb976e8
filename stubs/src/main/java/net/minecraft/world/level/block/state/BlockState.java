// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: a placed block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Carries no block properties, so all states of one block are equal.
 */
public record BlockState(Block block) {
    public float m_60800_(Level level, BlockPos pos) {
        return block.destroySpeed;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }
}
