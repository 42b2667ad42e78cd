/*
 * Chain-breaks blocks when a player's block break event fires, but only if m_6144_ holds for that
 * player and the broken block's m_7705_ string contains "ore" or "log". A breadth-first search
 * spreads from the broken position through all 26 surrounding cells, taking each neighbour that
 * passes m_60713_ against the starting block. Each such block costs the held tool one damage
 * point, may drop items, and is removed, up to 64 per event.
 */
package com.example;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("veinshift")
public class VeinShiftForge {

    public VeinShiftForge() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    // 再帰防止フラグ (連鎖処理中true)
    private static final ThreadLocal<Boolean> IS_MINING = ThreadLocal.withInitial(() -> false);

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {

        if (event.getLevel().m_5776_()) return; // サーバ側のみ

        if (IS_MINING.get()) return;

        Player player = event.getPlayer();
        if (player == null) return;

        // Shift中なら連鎖発動
        if (!player.m_6144_()) return;

        Level level = (Level) event.getLevel();
        BlockPos startPos = event.getPos();
        BlockState targetState = event.getState();
        Block targetBlock = targetState.m_60734_();

        // 説明IDに "ore" または "log" が含まれるか判定
        String blockId = targetBlock.m_7705_();
        // Plain case-sensitive substring test, so the text may appear anywhere in the id.
        boolean isTarget = blockId.contains("ore") || blockId.contains("log");

        if (!isTarget) return;

        IS_MINING.set(true);

        try {
            // The start is marked visited up front so the search never processes the block the
            // event already broke.
            Set<BlockPos> visited = new HashSet<>();
            Queue<BlockPos> queue = new ArrayDeque<>();

            visited.add(startPos);
            queue.add(startPos);

            int mined = 0;
            final int MAX = 64; // 安全上限

            // Stops at 64 mined even if blocks remain queued; the first broken block is not
            // counted.
            while (!queue.isEmpty() && mined < MAX) {

                BlockPos current = queue.poll();

                for (int ox = -1; ox <= 1; ox++) {
                    for (int oy = -1; oy <= 1; oy++) {
                        for (int oz = -1; oz <= 1; oz++) {

                            if (ox == 0 && oy == 0 && oz == 0) continue;

                            BlockPos neighbor = current.m_7918_(ox, oy, oz);
                            if (visited.contains(neighbor)) continue;

                            BlockState neighborState = level.m_8055_(neighbor);

                            if (!neighborState.m_60713_(targetBlock)) continue;

                            // Only matching blocks are marked, so a non-matching cell may be read
                            // again from another position.
                            visited.add(neighbor);
                            queue.add(neighbor);

                            // Read before the tool is damaged and the block removed.
                            boolean canHarvest = player.m_36298_(neighborState);

                            // ツールの耐久値を減らす
                            ItemStack tool = player.m_21205_();
                            // Damage applies to every chained block, even when canHarvest is
                            // false.
                            if (!tool.m_41619_() && tool.m_41763_()) {
                                tool.m_41622_(1, player, (p) -> {
                                    p.m_21190_(player.m_7655_());
                                });
                            }

                            // ドロップ
                            if (canHarvest) Block.m_49881_(neighborState, level, neighbor, null, player, tool);

                            // ブロック破壊
                            level.m_46961_(neighbor, false);

                            mined++;
                            // The three breaks leave the nested loops, and the while condition
                            // then ends the search.
                            if (mined >= MAX) break;
                        }
                        if (mined >= MAX) break;
                    }
                    if (mined >= MAX) break;
                }
            }

        } finally {
            IS_MINING.set(false);
        }
    }
}
