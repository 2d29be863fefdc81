package unnamed

import android.util.TypedValue
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import com.fenlania.relax.R

/**
 * RemoteViews calls that need API 31 (the month widget's week rows; WidgetRenderUtils calls them
 * only on 31 and later).
 */
@RequiresApi(31)
object RemoteViewsCompat31 {
    /** Sets the height of a week row (the root weekRow of widget_month_tasks_week_row_slots_0..4), in dp. */
    @JvmStatic
    fun setRowHeight(row: RemoteViews, heightDp: Int) {
        row.setViewLayoutHeight(R.id.weekRow, heightDp.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
    }
}
