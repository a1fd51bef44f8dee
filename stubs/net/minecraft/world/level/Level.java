// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<BlockState> drops = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, Blocks.byName("air").m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return !containsKey(pos); }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { put(pos, state); }
    public void m_46961_(BlockPos pos, boolean isMoving) { remove(pos); }

    /**
     * Ignores the drop flag; records the state in drops instead of item entities.
     */
    public void m_46953_(BlockPos pos, boolean drop, Object entity) {
        if (!m_46859_(pos)) drops.add(m_8055_(pos));
        m_46961_(pos, false);
    }
}
