// Minecraft stand-in.
package net.minecraft.core;

import java.util.ArrayList;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_7949_() { return this; }

    /**
     * Empty if a exceeds b anywhere; Minecraft orders each axis.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        var box = new ArrayList<BlockPos>();
        for (int x = a.x; x <= b.x; x++)
            for (int y = a.y; y <= b.y; y++)
                for (int z = a.z; z <= b.z; z++)
                    box.add(new BlockPos(x, y, z));
        return box;
    }
}
