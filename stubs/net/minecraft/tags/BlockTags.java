// Minecraft stand-in.
package net.minecraft.tags;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Tests names; Minecraft tags come from data packs.
     */
    public static final Predicate<Block> f_13106_ = block -> block.name.matches(".*_(log|wood|stem|hyphae)");
}
