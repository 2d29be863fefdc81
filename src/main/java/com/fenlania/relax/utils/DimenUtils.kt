/*
 * Converts between dp, px and sp using the system display metrics, not those of a particular
 * context.
 */
package com.fenlania.relax.utils

import android.content.res.Resources
import android.util.TypedValue

object DimenUtils {
    /**
     * dp转px
     */
    fun dp2px(dp: Int): Float {
        // The added 0.5 is a rounding offset for callers that truncate to Int; e.g. 10 dp at
        // density 2.75 gives 28.0.
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    /**
     * dp转px
     */
    fun dp2px(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    /**
     * px转dp
     */
    fun px2dp(px: Int): Float {
        return (px / Resources.getSystem().displayMetrics.density + 0.5f)
    }

    /**
     * px转dp
     */
    fun px2dp(px: Float): Float {
        return (px / Resources.getSystem().displayMetrics.density + 0.5f)
    }

    /**
     * sp转px
     */
    fun sp2px(sp: Float): Float {
        // Scales by density and the user's font scale, with no rounding offset.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            Resources.getSystem().getDisplayMetrics()
        )
    }
}
