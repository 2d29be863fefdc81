/*
 * Card that plots focus time per day as stacked bars, one stack segment per list item, and shows
 * the average daily total above the chart. setData is the only entry point. It computes the
 * average, fills the hour and minute texts, and builds the bar data and marker. It then sizes both
 * y axes from the data maximum through getAxisYConfig, chooses x labels by the date span, and
 * draws the average as a dashed limit line. The init block sets fixed chart styling once, and
 * setData can be called again to replace everything.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate
import kotlin.math.ceil

class TimingDistributionByDateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The right axis later forces 4 evenly spaced labels, so each range splits into 3 steps. A
         * maximum of 3600 or less gives labels 0m, 20m, 40m, 60m. Otherwise the top is rounded up
         * to a multiple of 10800 seconds. For example, 12000 becomes 21600, labelled 0h, 2h, 4h,
         * 6h, so labels stay whole hours.
         */
        private fun getAxisYConfig(maxValue: Float): AxisYConfig {
            return if (maxValue <= 3600f) {
                AxisYConfig(
                    3600f,
                    object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return "${(value / 60f).toInt()}m"
                        }
                    }
                )
            } else {
                // 以 3 小时为步长向上取整
                AxisYConfig(
                    ceil(maxValue / (3f * 60f * 60f)) * 3 * 60f * 60f,
                    object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return "${(value / 3600).toInt()}h"
                        }
                    }
                )
            }
        }

        private data class AxisYConfig(
            val axisMaximum: Float,
            val valueFormatter: ValueFormatter,
        )
    }

    private val binding = ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.barChart.apply {
            description.isEnabled = false                               // 隐藏描述
            isDoubleTapToZoomEnabled = false                            // 禁用双击放大
            isScaleEnabled = false                                      // 禁用缩放
            legend.isEnabled = false                                    // 隐藏图例
            extraTopOffset = 46f                                        // 在上方添加额外的填充
            extraLeftOffset = 6f                                        // 在左边添加额外的填充
            extraRightOffset = 6f                                       // 在右边添加额外的填充
            extraBottomOffset = 6f                                      // 在下方添加额外的填充
            xAxis.apply {
                enableGridDashedLine(
                    16f,
                    6f,
                    0f
                )                                                       // 设置网格线样式为虚线
                position = XAxis.XAxisPosition.BOTTOM                   // 设置X轴标签位置为底部
                setDrawGridLines(false)                                 // 不绘制网格线
                setDrawAxisLine(false)                                  // 不绘制坐标轴
                textSize = 12f                                          // 设置标签文字大小
                textColor = Color.parseColor("#8C8C8C")                 // 设置标签文字颜色
            }
            axisLeft.apply {
                isEnabled = false                                       // 隐藏左边y轴
            }
            axisRight.apply {
                gridLineWidth = 1f                                      // 设置网格线的宽度
                gridColor = AttributeUtils.getColorFromAttr(            // 设置网格线的颜色
                    context,
                    R.attr.statisticsChartGridLineColor
                )
                setDrawAxisLine(false)                                  // 不绘制坐标轴
                textSize = 11f                                          // 设置标签文字大小
                textColor = Color.parseColor("#8C8C8C")                 // 设置标签文字颜色
                setDrawLimitLinesBehindData(true)                       // 绘制限制线在图表数据后面
            }
        }
        binding.root.setOnClickListener {
            // A data set index of -1 is out of range, so the chart clears the highlight and the
            // marker disappears.
            binding.barChart.highlightValue(0f, 0f, -1)    // 取消高亮
        }
    }

    /**
     * Each inner list holds one day's focus seconds per segment, and its index is the day offset
     * from startDate.
     */
    fun setData(timingDistributionByDateData: TimingDistributionByDateData) {
        val today = LocalDate.now()
        val startDate = timingDistributionByDateData.startDate
        // 只统计截至今天的日期
        val averageSecond: Double = timingDistributionByDateData.dailyFocusTimingList
            .map { it.sum() }
            .filterIndexed { index, _ -> startDate.plusDays(index.toLong()) <= today }
            .average().let {
                // If no day up to today is in the range, the filtered list is empty and average()
                // gives NaN. That is mapped to 0, so the card shows "0" minutes and the limit line
                // sits at the bottom.
                if (it.isNaN()) 0.0
                else it
            }
        // Example: 5430 seconds gives 1 hour and 1830 / 60 = 30 minutes, with the fraction
        // truncated.
        val averageHour: Int = (averageSecond / 3600).toInt()
        val averageMinute: Int = ((averageSecond % 3600) / 60).toInt()

        // 设置用户平均专注时间文本
        if (averageHour == 0) {
            binding.hours.visibility = GONE
            binding.hourUnit.visibility = GONE
        } else {
            binding.hours.visibility = VISIBLE
            binding.hourUnit.visibility = VISIBLE
            binding.hours.text = "$averageHour"
        }

        // Minutes are hidden only beside a non-zero hour. With both at zero, the minute text stays
        // visible so the card still shows "0".
        if (averageMinute == 0 && averageHour != 0) {
            binding.minutes.visibility = GONE
            binding.minuteUnit.visibility = GONE
        } else {
            binding.minutes.visibility = VISIBLE
            binding.minuteUnit.visibility = VISIBLE
            binding.minutes.text = "$averageMinute"
        }

        // 设置柱状图数据
        val entryList = timingDistributionByDateData.dailyFocusTimingList.mapIndexed { index, list ->
            BarEntry(index.toFloat(), list.map { it.toFloat() }.toFloatArray())
        }
        // The label is empty because the legend is disabled.
        val barDataSet = BarDataSet(entryList, "").apply {
            setDrawValues(false)                    // 不绘制值
            // Each colour applies to a stack segment by position. An empty list keeps the data
            // set's default colours.
            if (timingDistributionByDateData.goalThemeColors.isNotEmpty())
                colors = timingDistributionByDateData.goalThemeColors
            highLightColor = AttributeUtils.getColorFromAttr(
                binding.barChart.context,
                R.attr.statisticsChartHighlightLineColor
            )    //  设置高亮颜色
            highLightAlpha = 255                    // 设置高亮透明度
        }
        binding.barChart.apply {
            // x values are whole day indices, so a width of 0.5 leaves a half-day gap between
            // bars.
            data = BarData(barDataSet).apply {
                barWidth = 0.5f
            }
            // A new marker is made on each call so it uses this data's startDate. chartView must
            // be set because the marker's offset clamping reads the chart's width from it.
            marker = CustomMarkerView(binding.barChart.context, timingDistributionByDateData.startDate).apply {
                chartView = binding.barChart
            }
        }

        // For stacked entries the data's yMax is the largest daily total, not the largest single
        // segment.
        val axisYConfig = getAxisYConfig((binding.barChart.data).yMax)

        binding.barChart.apply {
            axisRight.apply {
                axisMinimum = 0f// 设置y轴的坐标最小值
                axisMaximum = axisYConfig.axisMaximum // 设置y轴的坐标最大值
                setLabelCount(
                    4,
                    true
                ) // 设置y轴的坐标数量
                valueFormatter = axisYConfig.valueFormatter// 设置y轴坐标数值的呈现格式
            }

            // The left axis is hidden, but the data set depends on it by default, so it scales the
            // bars. Its range must match the right axis or the bars would not line up with the
            // right-side labels and the average line.
            axisLeft.apply {
                axisMinimum = 0f// 设置y轴的坐标最小值
                axisMaximum = axisYConfig.axisMaximum                                           // 设置y轴的坐标最大值
            }

            // With entries from index 0, a 7-day range spans 0..6, giving 6, which is under 7 and
            // selects weekday labels. A 30-day range gives 29, which selects labels every 7 days.
            val xRangeMax: Float = data.xMax - data.xMin

            xAxis.apply {
                granularity = if (xRangeMax < 7f) 1f else 7f                                    // 设置标签之间的最小间隔
                // The half-unit padding on each side keeps the first and last bars, centred on
                // whole indices, fully inside the axis.
                axisMinimum = data.xMin - 0.5f                                                  // 设置x轴最小值
                axisMaximum = data.xMax + 0.5f                                                  // 设置x轴最大值
                valueFormatter = if (xRangeMax < 7f) {
                    object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return StringUtils.getWeekDaySimpleText(
                                resources,
                                timingDistributionByDateData
                                    .startDate
                                    .plusDays(value.toLong())
                                    .dayOfWeek
                            )
                        }
                    }
                } else {
                    object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            // Day labels are 1-based, so index 0 is shown as day 1, 7 as day 8.
                            return this@TimingDistributionByDateCard.context
                                .getString(R.string.x_day, value.toInt() + 1)
                        }
                    }
                }
            }

            // Old lines are cleared first so repeated setData calls don't stack several average
            // lines.
            axisRight.removeAllLimitLines()
            axisRight.addLimitLine(
                LimitLine(averageSecond.toFloat())                                              // 添加平均用户专注时长的线
                    .apply {
                        lineColor = Color.parseColor("#6c8cff")
                        lineWidth = 1f
                        enableDashedLine(
                            16f,
                            6f,
                            0f
                        )
                    })
            // Forces a redraw, since axis and limit line changes made after data is set are not
            // redrawn on their own.
            invalidate()
        }
    }

}
