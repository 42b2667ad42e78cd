// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean clientSide;
    public int drops;

    public boolean m_5776_() {
        return clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        // An empty position gives a null block, unlike the game's air block.
        return blocks.getOrDefault(pos, new BlockState(null)); // air
    }

    public void m_46961_(BlockPos pos, boolean drop) {
        blocks.remove(pos);
    }
}
