/*
 * Turns goals with their task trees into time totals for one date range, all computed once in
 * init. Logged seconds are looked up per task id, rolled up each task tree, and stored as
 * depth-first node lists, one per goal with the goal node first. These lists feed both the pie
 * segments and getDfsTreeNodes, where a TreeProcessor filters each goal's list by the expanded ids
 * before the results become list rows.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.graphics.Color

import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.DetailTaskTreeDataForest

import java.time.LocalDate
import java.util.UUID

import kotlin.ranges.ClosedRange

data class TimingDistributionByGoalData(
    private val detailGoals: List<DetailGoal>,
    private val dateRange: ClosedRange<LocalDate>
) {
    private val nodeForestList: List<List<TreeDataNode>>
    private val totalSeconds: Int
    private val pieSegments: List<RingPieChart.PieSegment>

    init {
        // Dates after today are clamped to today. If today is a Wednesday, a Monday..Sunday range
        // becomes Monday..Wednesday, and a range wholly in the future counts nothing.
        val today = LocalDate.now()

        // Maps each task id to its own logged seconds within the clamped range; if a task id
        // occurs twice, toMap keeps the later value.
        val loggedTimeInSecondsByTaskId = detailGoals.flatMap { detailGoal ->
            detailGoal.detailTaskTreeNodes.map { detailTaskTree ->
                detailTaskTree.task.id to detailTaskTree.getLoggedTimeInSecondsInDateRange(
                    dateRange.start..(dateRange.endInclusive.coerceAtMost(today))
                )
            }
        }.toMap()
        // Grand total over every goal, used as the denominator of each goal's percentage.
        totalSeconds = loggedTimeInSecondsByTaskId.values.sum()

        val unsortedNodeForestList = detailGoals
            .map { detailGoal ->
                val goalTotalSeconds =
                    detailGoal.detailTaskTreeNodes.sumOf { loggedTimeInSecondsByTaskId[it.task.id] ?: 0 }

                DetailTaskTreeDataForest.create(detailGoal.detailTaskTreeNodes)
                    .dfsTraversal { node, level, _, descendantNodes ->
                        // a task's time is its own logged time plus that of its direct children
                        val totalSeconds =
                            (descendantNodes.filter { it.level == level + 2 }
                                .sumOf { it.totalSeconds }) + (loggedTimeInSecondsByTaskId[node.task.id]
                                ?: 0)
                        TreeDataNode(
                            node.task.id,
                            node.task.title,
                            detailGoal.goal.themeColor,
                            level + 1,
                            totalSeconds,
                            totalSeconds.toFloat() / goalTotalSeconds
                        )
                    }
                    .toMutableList()
                    .apply {
                        // Inserted at index 0 so each list starts with its goal; the goal's share
                        // is of the grand total, e.g. 120 s of 480 s gives 0.25.
                        add(
                            0,
                            TreeDataNode(
                                detailGoal.goal.id,
                                detailGoal.goal.title,
                                detailGoal.goal.themeColor,
                                0,
                                goalTotalSeconds,
                                goalTotalSeconds.toFloat() / totalSeconds
                            )
                        )

                        // Drops every zero-time row, the goal node included when the goal logged
                        // nothing.
                        removeIf { it.totalSeconds == 0 }
                    }
            }
        nodeForestList =
            unsortedNodeForestList.sortedByDescending { it.firstOrNull()?.totalSeconds }

        val firstLevelNodes =
            nodeForestList.flatten().filter { it.level == 0 }
        pieSegments = firstLevelNodes.map { node ->
            RingPieChart.PieSegment(
                node.percentage,
                node.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
            )
        }
    }

    fun getTotalSeconds(): Int = totalSeconds

    fun getPieSegments(): List<RingPieChart.PieSegment> = pieSegments

    /**
     * Rows keep goal-first, depth-first order; each row's expanded flag comes from expandedIds,
     * and it carries its descendant ids for the card's expand callback.
     */
    fun getDfsTreeNodes(expandedIds: Set<UUID>): List<TimingDistributionTreeNode> {
        return nodeForestList
            .map { nodeTree -> TreeProcessor(nodeTree) }
            .flatMap { it.processTree(expandedIds) }
            .map {
                TimingDistributionTreeNode(
                    it.id,
                    it.title,
                    it.themeColor,
                    it.level,
                    it.totalSeconds,
                    it.percentage,
                    expandedIds.contains(it.id),
                    it.getDescendantIds()
                )
            }
    }
}
