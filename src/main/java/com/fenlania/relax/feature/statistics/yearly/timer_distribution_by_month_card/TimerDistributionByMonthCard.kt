/*
 * A card view that shows a year's focus time by calendar month. It shows a total in hours and
 * minutes, a sentence naming the peak month or months, and a bar chart with one bar per month. The
 * constructor inflates the binding into the card and sets the chart's fixed styling once. setData
 * must then be called with the records; it fills the texts and replaces the chart data and the
 * right-axis scale. The scale comes from getAxisYConfig, which uses minute labels up to one hour
 * and otherwise rounds the top up to a multiple of three hours.
 */
package com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.StringUtils
import kotlin.math.ceil
import unnamed.DailyRecord

class TimerDistributionByMonthCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding =
        ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        binding.barChart.apply {
            description.isEnabled = false
            isDoubleTapToZoomEnabled = false
            setScaleEnabled(false)
            legend.isEnabled = false
            extraTopOffset = 46f
            extraLeftOffset = 6f
            extraRightOffset = 6f
            extraBottomOffset = 6f

            xAxis.apply {
                granularity = 1f
                // X values are month indexes 0 to 11, so a half-unit margin on each side centers
                // the first and last bars inside the plot.
                axisMinimum = -0.5f
                axisMaximum = 11.5f
                labelCount = 12
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                textColor = Color.parseColor("#8C8C8C")
                valueFormatter = object : ValueFormatter() {
                    // Zero-based month indexes become one-based labels, so 0 shows as "1" and 11
                    // as "12".
                    override fun getAxisLabel(value: Float, axis: AxisBase?) =
                        (value.toInt() + 1).toString()
                }
            }

            // The left axis stays hidden, but setData still gives it the same range as the right
            // axis.
            axisLeft.isEnabled = false
            axisRight.apply {
                gridLineWidth = 1f
                gridColor = AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.statisticsChartGridLineColor
                )
                enableGridDashedLine(10f, 10f, 0f)
                setDrawAxisLine(false)
                textSize = 11f
                textColor = Color.parseColor("#8C8C8C")
                setDrawLimitLinesBehindData(true)
                // setData replaces this formatter with the one from getAxisYConfig, so it only
                // applies before the first data is set.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float) =
                        StringUtils.getTimeDurationText(context.resources, value.toInt(), "", true)
                }
            }

            // The marker gets a reference to the chart before it is installed; this@apply is
            // needed because the local val shadows the chart's marker property.
            val marker = CustomMarkerView(context)
            marker.chartView = binding.barChart
            this@apply.marker = marker
        }
        binding.root.setOnClickListener {
            // A negative data set index makes the chart clear its highlight, so tapping the card
            // hides the marker.
            binding.barChart.highlightValue(0f, 0f, -1)
        }
    }

    fun setData(dailySummaryList: List<DailyRecord>) {
        // region 设置 hours 和 minutes 的内容
        val totalSeconds = dailySummaryList.sumOf { it.focusSeconds }
        // Seconds are split by integer division; for example, 5430 seconds gives 1 hour and 1830 /
        // 60 = 30 minutes.
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60

        if (hours == 0) {
            binding.hours.visibility = View.GONE
            binding.hourUnit.visibility = View.GONE
        } else {
            binding.hours.visibility = View.VISIBLE
            binding.hourUnit.visibility = View.VISIBLE
            binding.hours.text = hours.toString()
        }

        // Minutes are hidden only when there are whole hours and no leftover minutes. So 7200
        // seconds shows just "2" hours, and an empty list still shows "0" minutes.
        if (minutes == 0 && hours != 0) {
            binding.minutes.visibility = View.GONE
            binding.minuteUnit.visibility = View.GONE
        } else {
            binding.minutes.visibility = View.VISIBLE
            binding.minuteUnit.visibility = View.VISIBLE
            binding.minutes.text = minutes.toString()
        }
        // endregion

        // region 设置柱状图数据
        val entries = dailySummaryList
            .groupBy { it.date.monthValue - 1 }
            .map { (month, dailySummaries) ->
                BarEntry(month.toFloat(), dailySummaries.sumOf { it.focusSeconds }.toFloat())
            }

        // Every month that ties for the highest total is listed in the summary, joined with the
        // separator string.
        val highestTime = entries.maxOfOrNull { it.y } ?: 0f
        val longestMonthList = entries.filter { it.y == highestTime }
        // An empty list or all-zero totals give a highest time of 0, and the summary sentence is
        // hidden.
        if (highestTime == 0f) {
            binding.summaryText.visibility = View.GONE
        } else {
            binding.summaryText.visibility = View.VISIBLE
            binding.summaryText.text =
                context.getString(
                    R.string.statistics_yearly_timing_distribution_by_month_summary,
                    longestMonthList.joinToString(separator = context.getString(R.string.separator)) {
                        StringUtils.getMonthText(context.resources, it.x.toInt() + 1)
                    },
                    StringUtils.getTimeDurationText(context.resources, highestTime.toInt(), "", false),
                )
        }

        binding.barChart.apply {
            data = BarData(
                BarDataSet(entries, "").apply {
                    setDrawValues(false)
                    color = Color.parseColor("#9E98FF")
                    highLightColor = AttributeUtils.getColorFromAttr(
                        context,
                        R.attr.statisticsChartHighlightLineColor,
                    )
                    highLightAlpha = 255
                }
            ).apply { barWidth = 0.6f }

            // Groups are keyed by monthValue - 1, so months without records get no bar. The scale
            // is derived from the tallest bar's seconds.
            val axisYConfig = getAxisYConfig((data as BarData).yMax)
            axisRight.apply {
                axisMinimum = 0f
                // The 8% headroom keeps the top bar below the edge; for a 3600-second maximum the
                // axis ends at 3888.
                axisMaximum = axisYConfig.axisMaximum + axisYConfig.axisMaximum * 0.08f // 在最大值上增加 8%
                // A third of the rounded maximum gives four labeled grid lines, for example 0m,
                // 20m, 40m and 60m when the maximum is 3600.
                granularity = axisYConfig.axisMaximum / 3
                valueFormatter = axisYConfig.valueFormatter
            }
            axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = axisYConfig.axisMaximum + axisYConfig.axisMaximum * 0.08f // 和 rightAxis 一样
            }
            invalidate()
        }
        // endregion
    }

    companion object {
        const val defaultValue = 0

        internal data class AxisYConfig(
            val axisMaximum: Float,
            val valueFormatter: ValueFormatter,
        )

        private fun getAxisYConfig(maxValue: Float): AxisYConfig {
            /**
             * A maximum up to one hour, including zero for empty data, always uses a fixed
             * 3600-second top with minute labels.
             */
            return if (maxValue <= 3600) {
                AxisYConfig(
                    axisMaximum = 3600f,
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?) =
                            (value / 60).toInt().toString() + "m"
                    }
                )
            } else {
                // For example, 12000 seconds gives ceil(1.11) = 2, times 3 = 6 hours, so the top
                // is 21600. Labels then step by 7200 seconds as 0h, 2h, 4h and 6h.
                val maxHoursFactor =
                    ceil(maxValue / 10800).toFloat() * 3 // 将 3 小时作为一份，计算有几份，最小 1，向上取整
                AxisYConfig(
                    axisMaximum = maxHoursFactor * 60 * 60,
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?) =
                            (value / 3600).toInt().toString() + "h"
                    }
                )
            }
        }
    }
}
