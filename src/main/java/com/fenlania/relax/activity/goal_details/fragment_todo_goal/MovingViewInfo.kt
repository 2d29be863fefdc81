/*
 * Holds a dragged task card's state and derives its landing indent level from the horizontal
 * offset.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import kotlin.ranges.coerceIn

internal data class MovingViewInfo(
    val levelRange: Pair<Int, Int>,
    val isPro: Boolean, // 是否专业版
    val initialLevel: Int, // 开始移动时原始的indentLevel
    val initialPosition: Int,
    val dX: Float, // 组件的x平移(至于layoutPosition的x坐标相比)
) {
    /**
     * Non-pro always gives 0; otherwise initialLevel plus the offset's level step, clamped to
     * levelRange.
     */
    val level: Int
        get() = if (isPro) {
            (initialLevel + TaskCardViewHolder.getIndentLevelFromTranslationX(dX)).coerceIn(
                levelRange.first,
                levelRange.second
            )
        } else {
            0
        }
}
