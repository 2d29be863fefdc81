package unnamed

/**
 * How MainActivity handles its intent: FULL dispatches it, DISPLAY_ONLY only restores the display
 * (a recreated activity whose delivery was already handled).
 */
enum class NavigationMode {
    FULL,
    DISPLAY_ONLY,
}
