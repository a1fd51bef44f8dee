// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private final int durability;
    public int damage, count = 1;

    /**
     * Second argument is durability, not Minecraft's count.
     */
    public ItemStack(Item item, int durability) { this.item = item; this.durability = durability; }

    public Item m_41720_() { return item; }
    public boolean m_220157_(int amount, Object random, Object player) { return (damage += amount) >= durability; }
    public void m_41774_(int n) { count -= n; }
}
