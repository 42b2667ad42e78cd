// Stand-in for Minecraft's ItemStack: one tool.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {

    public int damage;
    private final int maxDamage;

    /**
     * Minecraft's ItemStack has no constructor like this; this one sets only the damage limit.
     */
    public ItemStack(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    public boolean m_41619_() {
        return damage >= maxDamage; // worn out
    }

    public boolean m_41763_() {
        return maxDamage > 0;
    }

    public <T> void m_41622_(int amount, T user, Consumer<T> onBroken) {
        damage += amount;
        if (m_41619_()) {
            onBroken.accept(user);
        }
    }
}
