/*
 * Turns one block break into a bulk break when the player, the held AxeItem and the broken block
 * pass several checks. A breadth-first search gathers up to MAX_LOGS connected blocks in tag
 * BlockTags.f_13106_, and the bulk break goes ahead only if a LeavesBlock lies within three blocks
 * of one of them. Blocks are then destroyed in search order while the tool takes damage, and
 * nearby leaves are removed. A cooldown proportional to the blocks broken is set, and a sapling
 * may be placed at the start position. No state is kept between events.
 */
package para.treechop;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TreeChopHandler {

    /**
     * Caps collectLogs; the start block counts toward it, so at most 21 further positions are
     * broken.
     */
    private static final int MAX_LOGS = 22;
    private static final float SAPLING_CHANCE = 0.35f;

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Each check from here down returns early and leaves the ordinary single-block break
        // untouched.
        if (!(event.getLevel() instanceof Level level) || level.f_46443_) return;

        Player player = event.getPlayer();
        if (player == null || !player.m_6144_()) return;

        ItemStack tool = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!(tool.m_41720_() instanceof AxeItem)) return;
        // Returns while the cooldown set at the end of an earlier chop is still active for this
        // item.
        if (player.m_36335_().m_41519_(tool.m_41720_())) return;

        BlockState startState = event.getState();
        if (!startState.m_204336_(BlockTags.f_13106_)) return;

        ServerLevel server = (ServerLevel) level;
        BlockPos startPos = event.getPos();
        // Read before anything is destroyed, because the block below startPos may itself be
        // collected and broken.
        BlockState groundState = server.m_8055_(startPos.m_7495_());

        List<BlockPos> treeBlocks = collectLogs(server, startPos);
        // Without any LeavesBlock nearby, the event proceeds normally and only the one block
        // breaks.
        if (!hasNearbyLeaves(server, treeBlocks)) return;

        // Cancel normal break, we handle everything manually
        event.setCanceled(true);

        int brokenLogs = 0;

        // Break the connected logs until the tool breaks
        for (BlockPos pos : treeBlocks) {
            // The start block comes first in treeBlocks, so it is broken here as well, since the
            // event was cancelled.
            server.m_46953_(pos, true, player);
            brokenLogs++;

            // When this returns true, the stack shrinks by one and the loop stops, leaving the
            // rest of treeBlocks standing; brokenLogs already counts the block just broken.
            if (tool.m_220157_(1, server.f_46441_, null)) {
                tool.m_41774_(1);
                break;
            }
        }

        // Remove leaves
        removeTreeLeaves(server, treeBlocks);

        // Tool cooldown scales with the number of logs broken
        player.m_36335_().m_41524_(
                tool.m_41720_(),
                brokenLogs * 8
        );

        // Replant sapling on startPos if natural ground
        if (isNaturalGround(groundState)) {
            // Qualifying chops replant only when this draw is at most SAPLING_CHANCE; a draw
            // exactly equal still replants.
            if (server.f_46441_.m_188501_() <= SAPLING_CHANCE) {
                Block sapling = getSaplingFromLog(startState.m_60734_());
                // Log blocks with no mapping give null and skip planting.
                if (sapling != null && server.m_46859_(startPos)) {
                    server.m_7731_(startPos, sapling.m_49966_(), 3);
                }
            }
        }
    }

    /**
     * Breadth-first search over all 26 neighbours, diagonals included. Positions are marked
     * visited when queued, so none is queued twice. Untagged positions are dequeued but neither
     * collected nor expanded, and collection stops once MAX_LOGS positions are held.
     */
    private List<BlockPos> collectLogs(ServerLevel level, BlockPos start) {
        List<BlockPos> result = new ArrayList<>();
        Queue<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();

        queue.add(start);
        visited.add(start);

        while (!queue.isEmpty() && result.size() < MAX_LOGS) {
            BlockPos pos = queue.poll();

            if (!level.m_8055_(pos).m_204336_(BlockTags.f_13106_)) continue;

            result.add(pos);

            // The 3x3x3 box includes pos itself, which is already visited, so add returns false
            // for it.
            for (BlockPos offset : BlockPos.m_121940_(pos.m_7918_(-1, -1, -1), pos.m_7918_(1, 1, 1))) {
                if (visited.add(offset.m_7949_())) {
                    queue.add(offset.m_7949_());
                }
            }
        }

        return result;
    }

    /**
     * Checks a 7x7x7 cube around each position, up to 343 lookups each, and stops at the first
     * LeavesBlock; an empty list gives false.
     */
    private boolean hasNearbyLeaves(ServerLevel level, List<BlockPos> logs) {
        for (BlockPos log : logs) {
            for (BlockPos check : BlockPos.m_121940_(log.m_7918_(-3, -3, -3), log.m_7918_(3, 3, 3))) {
                if (level.m_8055_(check).m_60734_() instanceof LeavesBlock) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Box spans 5 in x and z and from one below to two above each log. It uses every collected
     * position, including those left standing when the tool gave out.
     */
    private void removeTreeLeaves(ServerLevel level, List<BlockPos> logs) {
        for (BlockPos log : logs) {
            for (BlockPos check : BlockPos.m_121940_(log.m_7918_(-2, -1, -2), log.m_7918_(2, 2, 2))) {
                BlockState state = level.m_8055_(check);
                if (state.m_60734_() instanceof LeavesBlock) {
                    level.m_46961_(check, false);
                }
            }
        }
    }

    /**
     * Any other block under startPos prevents replanting.
     */
    private boolean isNaturalGround(BlockState state) {
        return state.m_60713_(Blocks.f_50493_) ||
                state.m_60713_(Blocks.f_50440_) ||
                state.m_60713_(Blocks.f_50599_) ||
                state.m_60713_(Blocks.f_50195_);
    }

    /**
     * Maps eight log constants to sapling constants one to one; any other block yields null.
     */
    private Block getSaplingFromLog(Block log) {
        if (log == Blocks.f_49999_) return Blocks.f_50746_;
        if (log == Blocks.f_50000_) return Blocks.f_50747_;
        if (log == Blocks.f_50001_) return Blocks.f_50748_;
        if (log == Blocks.f_50002_) return Blocks.f_50749_;
        if (log == Blocks.f_50003_) return Blocks.f_50750_;
        if (log == Blocks.f_50004_) return Blocks.f_50751_;
        if (log == Blocks.f_220832_) return Blocks.f_220831_;
        if (log == Blocks.f_271170_) return Blocks.f_271334_;
        return null;
    }
}
