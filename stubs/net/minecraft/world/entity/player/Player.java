// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {

    public boolean sneaking;
    private final ItemStack mainHand;
    public String brokenHand;

    /**
     * Minecraft's Player has no constructor like this; this one sets only sneaking and the tool.
     */
    public Player(boolean sneaking, int toolMaxDamage) {
        this.sneaking = sneaking;
        mainHand = new ItemStack(toolMaxDamage);
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public boolean m_36298_(Object state) {
        return !mainHand.m_41619_();
    }

    public String m_7655_() {
        return "MAIN_HAND";
    }

    public void m_21190_(String hand) {
        brokenHand = hand;
    }
}
