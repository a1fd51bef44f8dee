// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

public record Player(boolean m_6144_, ItemStack mainHand, ItemCooldowns m_36335_) {
    /**
     * Ignores the hand argument.
     */
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
}
