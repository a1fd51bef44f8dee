/*
 * load constructs tcm and posts a common setup event on the mod bus. play fills a level from text,
 * gives a player a tool, posts a break event on the Forge bus and breaks the block itself unless a
 * listener cancels; its report shows the cancel flag, drops, tool, the block left and the world.
 */
package para.treechop;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Does Forge's part: loads the mod, then a player breaks a block of a world.
public class Example {
    public static void main(String[] args) throws Exception {
        load();
        System.out.println(play(new ServerLevel(), Files.readString(Path.of(args[0])), args));
    }

    public static void load() {
        new tcm();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    public static String play(ServerLevel level, String world, String... args) {
        for (String line : world.split("\n")) {
            String[] word = line.split(" ");
            // Each world line is a block name and two corners (words 1-3 and 4-6); every position
            // of that box gets the block, later lines overwriting earlier ones.
            for (BlockPos pos : BlockPos.m_121940_(position(word, 1), position(word, 4))) {
                level.m_7731_(pos, Blocks.byName(word[0]).m_49966_(), 3);
            }
        }
        BlockPos pos = position(args, 1);
        // args[5] picks an axe or a plain item; args[6] is the damage at which the tool breaks.
        var tool = new ItemStack(args[5].equals("axe") ? new AxeItem() : new Item(), Integer.parseInt(args[6]));
        Player player = new Player(args[4].equals("sneak"), tool, new ItemCooldowns());
        // Optional args[7] sets a cooldown in ticks on the tool's item beforehand.
        if (args.length > 7) player.m_36335_().m_41524_(tool.m_41720_(), Integer.parseInt(args[7]));
        var event = new BlockEvent.BreakEvent(level, pos, player);
        MinecraftForge.EVENT_BUS.post(event);
        // Posting before any removal lets listeners see the block; only an uncancelled break
        // removes it with drops.
        if (!event.isCanceled()) level.m_46953_(pos, true, player);

        return "taken over: " + event.isCanceled() + "\ndropped: " + count(level.drops)
                + "\ntool: damage " + tool.damage + ", count " + tool.count
                + ", cooldown " + player.m_36335_().getOrDefault(tool.m_41720_(), 0)
                + "\nthere: " + level.m_8055_(pos).m_60734_().name + "\nworld: " + count(level.values());
    }

    private static BlockPos position(String[] words, int i) {
        return new BlockPos(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2]));
    }

    private static Map<String, Integer> count(Collection<BlockState> states) {
        Map<String, Integer> counts = new TreeMap<>();
        states.forEach(state -> counts.merge(state.m_60734_().name, 1, Integer::sum));
        return counts;
    }
}
