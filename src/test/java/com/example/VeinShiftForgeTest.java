/*
 * Checks the mod's break handler through the stub event bus: each test lays a vein, posts one
 * break at the origin and counts the blocks left, the drops and the tool damage.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.Test;

public class VeinShiftForgeTest {

    static {
        new VeinShiftForge(); // once, as Forge loads the mod
    }

    Level level = new Level();
    Player player = new Player(true, 100);

    // Lays a diagonal line, two wide, and breaks its first block.
    void breakLine(String id, int length) throws Exception {
        BlockState state = new BlockState(new Block(id));
        for (int x = 0; x < length; x++) {
            // Length 3 gives (0,0,0), (0,0,1) and (1,1,0); the last touches the origin only
            // diagonally.
            level.blocks.put(new BlockPos(x / 2, x / 2, x % 2), state);
        }
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), state, player));
    }

    @Test
    public void onlyASneakingBreakOnTheServerTakesTheConnectedOreOrLogVein() throws Exception {
        player.sneaking = false;
        breakLine("iron_ore", 3);
        player.sneaking = true;
        level.clientSide = true;
        breakLine("iron_ore", 3);
        level.clientSide = false;
        breakLine("stone", 5);
        breakLine("iron_ore", 3);
        breakLine("oak_log", 3);
        // Only the iron and log breaks chain, two blocks each, so the origin plus the stones at
        // (1,1,1) and (2,2,0) leave 3, with 4 drops and 4 damage.
        assertEquals(3, level.blocks.size());
        assertEquals(4, level.drops);
        assertEquals(4, player.m_21205_().damage);
        player = null;
        // A break with no player must not throw.
        breakLine("iron_ore", 3);
    }

    @Test
    public void chainGoesOnPastAWornOutToolAndStopsAfter64() throws Exception {
        player = new Player(true, 2);
        breakLine("iron_ore", 70);
        // Removing 64 blocks past the origin leaves 70 - 64 = 6; after 2 blocks the tool is worn
        // out and gives no more drops or damage.
        assertEquals(6, level.blocks.size());
        assertEquals(2, player.m_21205_().damage);
        assertEquals(2, level.drops);
        assertEquals(player.m_7655_(), player.brokenHand);
    }
}
