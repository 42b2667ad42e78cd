// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.Level;

/**
 * Minecraft's Block is a class, not a record.
 */
public record Block(String m_7705_) {

    public static void m_49881_(Object state, Level level, Object pos, Object blockEntity, Object player, Object tool) {
        level.drops++;
    }
}
