/*
 * Immutable row model for the list: one tree node flattened with its depth, share and expanded
 * flag, plus every descendant id.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.graphics.Color
import java.util.UUID

data class TimingDistributionTreeNode(
    val id: UUID, // 用的id
    val title: String?, // 简化的标题
    val themeColor: Color?, // 主题色
    val level: Int, // 层级
    val totalSeconds: Int, // 以（秒）为单位的总时间
    val percentage: Float, // [0-1]
    val expanded: Boolean, // 当前节点是否展开
    val descendantIds: List<UUID>, // 该节点的所有子孙节点id（不包括自身）
)
