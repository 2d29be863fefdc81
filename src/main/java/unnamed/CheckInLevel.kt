/*
 * Intensity steps for heatmap cells, from EMPTY up to LEVEL_4.
 */
package unnamed

enum class CheckInLevel {
    EMPTY,  // 空白
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
