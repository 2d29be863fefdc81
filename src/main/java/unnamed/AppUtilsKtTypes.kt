package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/*
 * Names AppUtilsKt's members use and no class holds (insert-only).
 */

/** The colour lookup resolveThemeColor uses: androidx.core's ContextCompat.getColor. */
object ColorLookup {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
