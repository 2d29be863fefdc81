/*
 * A card view showing a year's completed-goal counts per month as a smoothed line chart, with a
 * styled total and a sentence naming the peak month or months. The init block configures the
 * chart, its axes, marker and tap handling once; setData then fills in the text, the data set and
 * the y-axis scale. Index 0 of the list is shown as month 1.
 */
package com.fenlania.relax.activity.main.statistics.yearly.done_goals_card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import java.util.Locale
import kotlin.math.ceil

class DoneGoalsCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        binding.lineChart.apply {
            description.isEnabled = false // 关闭描述
            isDoubleTapToZoomEnabled = false // 关闭双击放大
            setScaleEnabled(false) // 关闭双指放大
            legend.isEnabled = false // 不显示说明标签
            extraTopOffset = 46f // 顶部额外留白
            extraLeftOffset = 6f
            extraRightOffset = 6f
            extraBottomOffset = 6f
            xAxis.apply {
                // Fixed bounds 0..11 with 12 forced labels give a step of exactly 1, so each month
                // index gets one label whatever data is supplied.
                granularity = 1f
                axisMinimum = 0f
                axisMaximum = 11f // 最新一年是12个月，根据月份设置即可
                setLabelCount(12, true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                textColor = Color.parseColor("#8C8C8C")
                valueFormatter = object : ValueFormatter() {
                    // Shifts zero-based indices to month numbers: 0 becomes "1", 11 becomes "12".
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        (value.toInt() + 1).toString()
                }
            }
            // Hidden, but data sets plot against the left axis by default in MPAndroidChart, so
            // its range is what actually scales the line.
            axisLeft.apply {
                isEnabled = false
                axisMinimum = -0.1f // 避免0值被裁切
            }
            axisRight.apply {
                // Kept equal to the left axis minimum so the visible labels and grid lines match
                // the plotted values.
                axisMinimum = -0.1f
                gridLineWidth = 1f
                gridColor =
                    AttributeUtils.getColorFromAttr(context, R.attr.statisticsChartGridLineColor)
                setDrawAxisLine(false)
                textSize = 11f
                textColor = Color.parseColor("#8C8C8C")
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String = value.toInt().toString()
                }
            }
            // The marker is bound to the chart so it can place itself next to the highlighted
            // entry.
            marker = CustomMarkerView(context).apply {
                setChartView(binding.lineChart)
            }

            binding.root.setOnClickListener {
                // A data-set index of -1 clears the current highlight, which hides the marker when
                // the card is tapped.
                binding.lineChart.highlightValue(0f, 0f, -1)
            }
        }
    }

    fun setData(monthlyDoneGoalsCount: List<Int>) {
        binding.doneGoalsCount.text = formatDoneGoalsCount(monthlyDoneGoalsCount.sum())

        // 生成Entry列表
        val values = monthlyDoneGoalsCount
            .mapIndexed { index, value ->
                Entry(index.toFloat(), value.toFloat())
            }

        // 检查最大值并设置描述文本
        val maxValue = values.maxOfOrNull { it.y } ?: 0f
        // Ties are kept: for counts [0, 3, 5, 5], months 3 and 4 are both named in the summary.
        val maxEntries = values.filter { it.y == maxValue }
        // An empty list or all-zero counts has no meaningful peak, so the summary is hidden rather
        // than naming every month.
        if (maxValue == 0f) {
            binding.summaryText.visibility = View.GONE
        } else {
            binding.summaryText.visibility = View.VISIBLE
            binding.summaryText.text = getContext().getString(
                R.string.statistics_yearly_done_goals_count_summary,
                maxEntries.joinToString(
                    getContext().getString(R.string.separator)
                ) { StringUtils.getMonthText(context.resources, it.x.toInt() + 1) },
                if (Locale.getDefault().language == "en") maxValue.toInt().toString()
                else "${maxValue.toInt()}个"
            )
        }

        // The label is empty because the legend is disabled.
        val dataSet = LineDataSet(values, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            color = Color.parseColor("#FFCC26") // 线段颜色
            setDrawCircles(false) // 不显示数据点
            lineWidth = 2f
            setDrawValues(false) // 不显示数值文本
            setDrawHorizontalHighlightIndicator(false) // 不显示水平方向的高亮指示线
            highlightLineWidth = 1f
            highLightColor = AttributeUtils.getColorFromAttr(
                binding.lineChart.context,
                R.attr.statisticsChartHighlightLineColor
            ) // 被选中的线的颜色
            setDrawFilled(true) // 线段填充下方区域
            fillDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#33FFC300"),
                    Color.parseColor("#0AFFC300")
                )
            )
        }

        // Must be assigned before the y-axis step below, which reads yMax from this data.
        binding.lineChart.data = LineData(dataSet)

        // 更新Y轴
        val dataMax: Float = binding.lineChart.data.yMax.coerceAtLeast(1f) // 计算数据集中最大的Y值，最小比如大于1避免没意义的0
        // The y range is split into three equal integer steps; e.g. a peak of 7 gives ceil(7 / 3)
        // = 3, ticks 0, 3, 6, 9 and a maximum of 9 * 1.05 = 9.45.
        val div: Float = 3f // 分成多少份（数据有效部分）
        val granularity = granularity@{
            return@granularity ceil((dataMax / div).toDouble()).toFloat()
        }()
        // The extra 5% keeps the top tick and the curve's peak off the chart edge; with all-zero
        // data dataMax is 1, giving step 1 and maximum 3.15.
        binding.lineChart.axisRight.apply {
            axisMaximum = granularity * div * 1.05f
            this.granularity = granularity // 刻度间距
        }
        // Must match the right axis, since this hidden axis is the one the line is scaled against.
        binding.lineChart.axisLeft.apply {
            axisMaximum = granularity * div * 1.05f
            this.granularity = granularity // 刻度间距
        }

        // 刷新图表
        binding.lineChart.invalidate()
    }

    companion object {
        /**
         * Outside English, "个" is appended and only that character gets the 16sp bold span, so
         * "12个" spans index 2 alone; in English the whole number gets it instead.
         */
        private fun formatDoneGoalsCount(count: Int): SpannableString {
            val countStr =
                if (Locale.getDefault().language == "en") count.toString() else "${count}个"
            val text = SpannableString(countStr)
            val unitIndex = countStr.indexOf('个') // 仅中文情况下需要特殊处理
            val textSize = DimenUtils.sp2px(16f).toInt()

            // indexOf returns -1 in English, where no unit is added.
            if (unitIndex != -1) {
                text.setSpan(AbsoluteSizeSpan(textSize), unitIndex, unitIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(StyleSpan(Typeface.BOLD), unitIndex, unitIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                text.setSpan(AbsoluteSizeSpan(textSize), 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(StyleSpan(Typeface.BOLD), 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return text
        }
    }
}
