/*
 * Derives a dragged card's indent level from its start level and horizontal offset.
 */
package com.fenlania.relax.activity.task_details

data class MovingViewInfo(
    val levelRange: Pair<Int, Int>,
    val isPro: Boolean,
    val initialLevel: Int,
    val dX: Float,
) {
    val level: Int
        get() {
            // Non-pro users stay at level zero.
            if (!isPro) return 0
            return (initialLevel + TaskCardViewHolder.getIndentLevelFromTranslationX(dX))
                .coerceIn(levelRange.first, levelRange.second)
        }
}
