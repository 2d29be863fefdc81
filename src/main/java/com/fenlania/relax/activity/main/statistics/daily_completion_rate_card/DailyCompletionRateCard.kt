/*
 * Shows a card with the average daily completion rate as a large percentage and a line chart of
 * each day's rate, with a dashed line at the average. The init block configures the chart once.
 * setData then averages the days up to today, plots every day by its list position, attaches a
 * marker and picks the x-axis labels by span. It can be called again, since it replaces the
 * previous limit line. setShowNonProContent swaps the rate and chart for the upgrade content.
 */
package com.fenlania.relax.activity.main.statistics.daily_completion_rate_card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsDailyCompletionRateCardBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DailyTasksProgressUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils

import java.time.LocalDate

class DailyCompletionRateCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding: ActivityMainFragmentStatisticsDailyCompletionRateCardBinding =
        ActivityMainFragmentStatisticsDailyCompletionRateCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    companion object {
        // 百分号使用较小的加粗字号
        private fun formatCompletionRate(completionRate: Int): SpannableString {
            val text = "$completionRate%"
            val spannableString = SpannableString(text)
            val symbolIndex = text.indexOf('%')
            val symbolSize = DimenUtils.sp2px(16f).toInt()
            if (symbolIndex != -1) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(symbolSize),
                    symbolIndex,
                    symbolIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    symbolIndex,
                    symbolIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
    }

    init {
        binding.lineChart.apply {
            description.isEnabled = false
            setDoubleTapToZoomEnabled(false)
            setScaleEnabled(false)
            legend.isEnabled = false
            // Extra offsets are in dp and add space around the plot area, most of it above.
            setExtraTopOffset(46f)
            setExtraLeftOffset(6f)
            setExtraRightOffset(6f)
            setExtraBottomOffset(6f)

            xAxis.apply {
                enableGridDashedLine(16f, 6f, 0f)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                gridLineWidth = 1f
                gridColor = AttributeUtils.getColorFromAttr(
                    context,
                    R.attr.statisticsChartGridLineColor
                )
                setDrawAxisLine(false)
                textSize = 12f
                textColor = Color.parseColor("#8C8C8C")
            }
            // 隐藏左侧Y轴
            axisLeft.isEnabled = false
            // Data sets follow the left axis by default, so its range still sets the vertical
            // scale even though it is hidden. Matching the right axis keeps the labels and grid
            // aligned with the plotted points.
            axisLeft.axisMinimum = -1f
            axisLeft.axisMaximum = 108f // 高于最大数字即可，防止曲线过分超出网格线
            // 右侧被作为Y轴
            axisRight.axisMinimum = -1f // 低过最低数字即可，防止曲线过分超出网格线
            axisRight.axisMaximum = 108f // 高于最大数字即可，防止曲线过分超出网格线
            axisRight.gridLineWidth = 1f
            axisRight.gridColor = AttributeUtils.getColorFromAttr(
                context, R.attr.statisticsChartGridLineColor
            )
            axisRight.setDrawAxisLine(false)
            // Labels and grid lines are spaced at least 25 apart on the 0–100 scale.
            axisRight.granularity = 25f
            axisRight.textSize = 11f
            axisRight.textColor = Color.parseColor("#8C8C8C")
            axisRight.setDrawLimitLinesBehindData(true)
        }
        // A data set index of -1 clears the highlight, so tapping the card hides the marker.
        binding.root.setOnClickListener { binding.lineChart.highlightValue(0f, 0f, -1) }
    }

    fun setData(dailySummaryList: List<DailySummary>) {
        // An empty list leaves the card showing whatever was set before.
        if (dailySummaryList.isEmpty()) {
            return
        }
        // 通过日程列表计算完成率平均值
        val today = LocalDate.now()
        // Future days are left out of the average but are still plotted below. Example: rates 0.5,
        // 1.0 and 0.25 average 0.583, shown as 58%. If no day is on or before today, the average
        // is NaN and toInt() shows 0%.
        val completionRateAverage = dailySummaryList
            .filter { it.date <= today } // 只计算当天及之前的完成率
            .map {
                val completionRate = DailyTasksProgressUtils.getCompletionRate(
                    it.doneTaskTreeNodes?.size ?: 0, it.todoTaskTreeNodes?.size ?: 0
                )
                completionRate
            }.average() * 100 // 原始值是0~1之间的小数，转换成0~100之间的数
        binding.completionRate.text = formatCompletionRate(completionRateAverage.toInt())
        // 初始化线图
        val lineChart = binding.lineChart
        // 根据日程列表计算每天的完成率，并生成线图数据
        val lineChartEntries = dailySummaryList.mapIndexed { index, it ->
            Entry(
                index.toFloat(),
                DailyTasksProgressUtils.getCompletionRate(
                    it.doneTaskTreeNodes?.size ?: 0, it.todoTaskTreeNodes?.size ?: 0
                ) * 100 // 转换成0~100之间的数
            )
        }
        // 更新线图数据
        val lineDataSet = LineDataSet(lineChartEntries, "").apply {
            color = Color.parseColor("#6c8cff") // 折线颜色
            setCircleColor(Color.parseColor("#6c8cff")) // 点颜色
            circleRadius = 4f // 点半径
            circleHoleRadius = 2f // 点中间空心半径
            circleHoleColor = AttributeUtils.getColorFromAttr(
                lineChart.context,
                R.attr.statisticsChartMarkerHoleColor
            )
            lineWidth = 2f // 折线宽度
            setDrawValues(false) // 不显示数值标签
            setDrawHorizontalHighlightIndicator(false)
            highlightLineWidth = 1f
            setHighLightColor(
                AttributeUtils.getColorFromAttr(
                    lineChart.context,
                    R.attr.statisticsChartHighlightLineColor
                )
            )
        }
        lineChart.data = LineData(lineDataSet)
        // 自定义MarkerView，用于显示折线上的点标签，用于点击才显示的tooltip
        CustomMarkerView(
            lineChart.context,
            dailySummaryList.first().date
        ).also { it.chartView = binding.lineChart }.let { lineChart.marker = it }
        // X轴标签
        lineChart.xAxis.apply {
            // The span is the list size minus one. 7 days gives 6, so every day gets a weekday
            // label. 30 days gives 29, so labels fall on every 7th index and read as index + 1;
            // for example, index 7 reads as day 8.
            granularity = if (lineChart.data.xMax - lineChart.data.xMin < 7)
                1f else
                7f
            axisMinimum = lineChart.data.xMin - 0.5f // 防止第一个标签和左边框重合
            axisMaximum = lineChart.data.xMax + 0.5f // 防止最后一个标签和右边框重合
            valueFormatter = if (lineChart.data.xMax - lineChart.data.xMin < 7)
                object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Positions outside the list get an empty label.
                        return dailySummaryList.getOrNull(value.toInt())?.date?.let {
                            StringUtils.getWeekDaySimpleText(
                                lineChart.resources, it.dayOfWeek
                            )
                        } ?: ""
                    }
                } else object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return context.getString(
                        R.string.x_day,
                        value.toInt() + 1
                    )
                }
            }
        }

        // 添加辅助线
        lineChart.axisRight.removeAllLimitLines()
        // Earlier limit lines are removed just above, so repeated setData calls leave only the
        // current average. The line uses the same value as the percentage text, on the 0–100
        // scale.
        lineChart.axisRight.addLimitLine(
            completionRateAverage.toFloat().let {
                LimitLine(it).apply {
                    lineColor = Color.parseColor("#6c8cff")
                    lineWidth = 1f
                    enableDashedLine(16f, 6f, 0f)
                }
            })
        // Redraws the chart with the new data, axis settings and limit line.
        lineChart.invalidate()

    }

    fun setShowNonProContent(show: Boolean) {
        // When show is true, the upgrade content is displayed and the rate and chart are hidden;
        // false does the reverse.
        binding.nonProContent.visibility = if (show) View.VISIBLE else View.GONE
        binding.completionRate.visibility = if (show) View.GONE else View.VISIBLE
        binding.lineChart.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun setOnUpgradeProClickListener(listener: OnClickListener) {
        // The listener goes only to the upgrade button; a click elsewhere on the card clears the
        // highlight instead.
        binding.upgradeProButton.setOnClickListener(listener)
    }
}
