package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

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

  /**
   * The colour the theme gives [attr], or the colour resource [fallback] when the theme leaves it
   * unset (zero), as the emoji popup's theming reads it.
   */
  @JvmStatic
  fun resolveColor(context: Context, attr: Int, fallback: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    val color = if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    return if (color != 0) color else ContextCompat.getColor(context, fallback)
  }
}
