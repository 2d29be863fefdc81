/*
 * Adds the selected insets to fixed base margins on each insets pass. The view's layout params
 * must be MarginLayoutParams, or the cast throws.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets a view's margins to the given margins plus the selected window insets. */
class WindowInsetsMarginListener(
    val insetsType: InsetsSelection,
    val leftMargin: Int,
    val topMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int,
) : InsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat2
    ): WindowInsetsCompat2 {
        val initialPadding =
            WidgetRenderUtils.computePadding(
                insets,
                false,
                insetsType,
                true,
            )
        val oldMargin = (view.layoutParams as ViewGroup.MarginLayoutParams)

        // Base margins come from the constructor, so repeated passes replace the inset part
        // instead of adding to it; left 16 plus an inset of 24 gives 40.
        oldMargin.setMargins(
            leftMargin + initialPadding.left,
            topMargin + initialPadding.top,
            rightMargin + initialPadding.right,
            bottomMargin + initialPadding.bottom,
        )

        view.layoutParams = oldMargin


        return insets
    }
}
