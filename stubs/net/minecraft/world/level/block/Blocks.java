// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
    private static final Map<String, Block> BY_NAME = new HashMap<>();
    public static final Block f_50493_ = byName("dirt"), f_50440_ = byName("grass_block"), f_50599_ = byName("podzol"),
            f_50195_ = byName("mycelium"), f_49999_ = byName("oak_log"), f_50000_ = byName("spruce_log"),
            f_50001_ = byName("birch_log"), f_50002_ = byName("jungle_log"), f_50003_ = byName("acacia_log"),
            f_50004_ = byName("dark_oak_log"), f_220832_ = byName("mangrove_log"), f_271170_ = byName("cherry_log"),
            f_50746_ = byName("oak_sapling"), f_50747_ = byName("spruce_sapling"), f_50748_ = byName("birch_sapling"),
            f_50749_ = byName("jungle_sapling"), f_50750_ = byName("acacia_sapling"),
            f_50751_ = byName("dark_oak_sapling"), f_220831_ = byName("mangrove_propagule"),
            f_271334_ = byName("cherry_sapling");

    /**
     * Creates a block for any new name; Minecraft's blocks are a fixed registry.
     */
    public static Block byName(String name) {
        return BY_NAME.computeIfAbsent(name, n -> n.endsWith("_leaves") ? new LeavesBlock(n) : new Block(n));
    }
}
