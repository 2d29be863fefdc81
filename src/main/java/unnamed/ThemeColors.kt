package unnamed

/**
 * The view state sets that the tint lists are built from (appcompat's ThemeUtils keeps its own
 * package-private).
 */
object ThemeColors {
  @JvmField val DISABLED_STATES = intArrayOf(-android.R.attr.state_enabled)
  @JvmField val FOCUSED_STATES = intArrayOf(android.R.attr.state_focused)
  @JvmField val PRESSED_STATES = intArrayOf(android.R.attr.state_pressed)
  @JvmField val CHECKED_STATES = intArrayOf(android.R.attr.state_checked)
  @JvmField val EMPTY_STATES = IntArray(0)
}
