package com.fenlania.relax.activity.main.statistics.yearly.check_in_days_card

/**
 * Every value needs a colour in Heatmap's map, or drawing throws.
 */
enum class HeatmapLevel {
    EMPTY,  // 空白
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
