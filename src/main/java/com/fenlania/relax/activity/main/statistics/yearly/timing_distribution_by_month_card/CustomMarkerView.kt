/*
 * Shows a chart marker popup with the month and duration of a highlighted entry. It is pinned near
 * the top of the chart and kept within its width. refreshContent fills the two labels first, so
 * the width-based offsets use the updated size.
 */
package com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.fenlania.relax.R
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils

class CustomMarkerView(
    context: Context
) : MarkerView(context, R.layout.activity_main_fragment_statistics_marker_view) {

    private val dateTextView = findViewById<TextView>(R.id.date)!!
    private val valueTextView = findViewById<TextView>(R.id.value)!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Entry x is read as a zero-based month index, so x = 0 becomes month 1; a null entry also
        // yields month 1.
        dateTextView.text = StringUtils.getMonthText(context.resources, ((e?.x?.toInt() ?: 0) + 1))
        // The y value is truncated to a whole number and falls back to 0 for a null entry.
        valueTextView.text = StringUtils.getTimeDurationText(context.resources, (e?.y?.toInt() ?: 0), "", false)

        // The base call comes after setting the text, so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width centres the marker on the point; for example, a width of
        // 80 gives -40.
        return MPPointF(-(width / 2).toFloat(), 0f)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val chartView = chartView
        val width = width.toFloat()
        // Keep the marker horizontally inside the chart, with a small margin on each side
        offset.x = offset.x.coerceIn(
            -posX + DimenUtils.dp2px(6),
            if (chartView != null) chartView.width - posX - width - DimenUtils.dp2px(6) else offset.x
        )
        // Subtracting posY puts the marker's top 2 dp below the chart's top edge, whatever the
        // point's height.
        offset.y = -posY + DimenUtils.dp2px(2)
        return offset
    }

}
