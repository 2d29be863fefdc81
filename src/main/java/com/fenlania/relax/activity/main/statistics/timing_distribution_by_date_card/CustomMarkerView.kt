/*
 * Shows the highlight popup for a tapped bar in the date chart. The popup's date is startDate plus
 * the entry's x index, and its value is the entry's y total shown as a duration. The popup is
 * centred over the bar, then clamped inside the chart's width and pinned near the chart's top.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.fenlania.relax.R
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate

class CustomMarkerView(
    context: Context,
    private val startDate: LocalDate
): MarkerView(context, R.layout.activity_main_fragment_statistics_marker_view) {

    private val dateTextView: TextView = findViewById<TextView>(R.id.date)!!
    private val valueTextView: TextView = findViewById<TextView>(R.id.value)!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // x is a day index counted from startDate, so x = 3 shows the fourth day. A null entry
        // falls back to startDate and zero seconds.
        dateTextView.text = DateUtils.formatToMMMDEEEE(startDate.plusDays(e?.x?.toLong() ?: 0))
        valueTextView.text = StringUtils.getTimeDurationText(context.resources, e?.y?.toInt() ?: 0, "", false)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), 0f)
    }

    /**
     * The chart adds this offset to the touch point. Clamping x keeps the popup 6dp inside the
     * chart's left and right edges. Setting y to -posY + 2dp puts the popup's top 2dp below the
     * chart's top, whatever the bar's height.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return this.offset.apply {
            x = x.coerceIn(
                -posX + DimenUtils.dp2px(6),
                chartView?.let { it.width - posX - width - DimenUtils.dp2px(6) } ?: x
            )
            y = -posY + DimenUtils.dp2px(2)
        }
    }
}
