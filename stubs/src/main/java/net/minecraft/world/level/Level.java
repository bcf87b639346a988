// Stand-in for the game's world.
package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public final class Level {
    private final Map<BlockPos, BlockState> blocks;

    public Level(Map<BlockPos, BlockState> blocks) {
        this.blocks = blocks;
    }

    public BlockState getBlockState(BlockPos pos) {
        // Positions not in the map give null; the game returns an air state instead.
        return blocks.get(pos);
    }
}
