// Forge stand-in.
package net.minecraftforge.event.level;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    public record BreakEvent(Object getLevel, BlockPos getPos, Player getPlayer, AtomicBoolean canceled) {
        public BreakEvent(Level level, BlockPos pos, Player player) { this(level, pos, player, new AtomicBoolean()); }
        /**
         * Read live; Forge's event keeps the state from construction.
         */
        public BlockState getState() { return ((Level) getLevel).m_8055_(getPos); }
        public boolean isCanceled() { return canceled.get(); }
        public void setCanceled(boolean canceled) { this.canceled.set(canceled); }
    }
}
