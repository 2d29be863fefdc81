package unnamed

import android.graphics.drawable.GradientDrawable
import com.fenlania.relax.domain.model.GoalThemeColor

/** Goal theme colours on drawables (the month calendar's task items and bars). */
object GoalColors {
    /** Fills [drawable] with the goal's colour; a goal without one gets the app's primary colour. */
    @JvmStatic
    fun tint(drawable: GradientDrawable, color: GoalThemeColor?) {
        drawable.setColor(color?.argb ?: AppColors.primaryColor)
    }
}
