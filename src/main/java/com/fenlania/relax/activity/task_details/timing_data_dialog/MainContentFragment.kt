/*
 * Shows a task's timing data inside a bottom-sheet dialog: a time-log list and a stacked bar chart
 * of tracked seconds per day or per month, with a text summary of the period in view. Both view
 * models are scoped to the activity, so state is shared with the dialog and other screens:
 * timeLogsDisplayData drives the list and chart, taskWithGoal drives the title, and writing
 * visible or page is how this fragment asks to hide or switch pages. Each chart render runs
 * updateGraph, then updateGraphBarChart for the selected tab, which calls updateGraphTimingInfo
 * for the newest period and again after every drag.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Has no state of its own beyond the binding; everything it shows is rebuilt from the two shared
 * view models whenever they emit or the tab changes.
 */
class MainContentFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding

    /**
     * Activity-scoped, so it is the same instance the task-details screen uses; its taskWithGoal
     * decides whether this content may stay open.
     */
    internal val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()
    /**
     * Activity-scoped as well; its visible and page values are read by whoever hosts this
     * fragment, and deletions go through it.
     */
    private val timingDataViewModel: TimingDataViewModel by activityViewModels()

    /**
     * Stored as function references so the adapter gets stable callbacks that open the editor or
     * delete through the view model.
     */
    private val handleItemClick = ::handleTimeLogItemClick
    private val handleItemDelete = ::handleTimeLogItemDelete

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Wires listeners, configures the chart once, then lets the two observers keep the title, list
     * and chart in sync with the view models.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            // Hiding is requested through the shared flag rather than by dismissing the dialog
            // directly.
            timingDataViewModel.visible.value = false
        }
        // Switching tabs re-renders from the latest display data already held by the view model;
        // no reload is triggered.
        binding.tabToggler.setOnPositionChangedListener { position ->
            updateGraph(position, timingDataViewModel.timeLogsDisplayData.value)
        }
        // One-time chart setup: no zoom by pinch or double tap, no highlighting, no legend or
        // description, and a bottom x axis with grey dashed grid lines.
        binding.graph.apply {
            setScaleEnabled(false)
            setNoDataText(getString(R.string.no_data))
            setNoDataTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
            description.isEnabled = false
            val legend = legend
            legend.isEnabled = false
            isHighlightPerTapEnabled = false
            setDoubleTapToZoomEnabled(false)
            isHighlightPerDragEnabled = false
            extraLeftOffset = 12f
            extraRightOffset = 12f
            extraBottomOffset = 12f
            // The left axis is hidden but still gets the same minimum and, in updateGraphBarChart,
            // the same maximum as the right one, so both map values identically.
            axisLeft.isEnabled = false
            axisLeft.axisMinimum = 0f
            axisRight.axisMinimum = 0f
            axisRight.setDrawAxisLine(false)
            // Forcing exactly 5 evenly spaced labels makes the ticks land on quarters of the
            // maximum chosen by getAxisYConfig, for example 0m, 15m, 30m, 45m, 60m for a 3600
            // maximum.
            axisRight.setLabelCount(5, true)
            val rightYAxis = axisRight
            rightYAxis.gridColor = Color.parseColor("#d3d3d3")
            rightYAxis.textColor = AttributeUtils.getColorFromAttr(context, R.attr.subText2Color)
            rightYAxis.textSize = 12f
            val xAxis = xAxis
            xAxis.enableGridDashedLine(8f, 8f, 0f)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps x labels on whole units, which are days in the week tab,
            // month-relative positions in the month tab and months in the year tab.
            xAxis.granularity = 1f
            xAxis.gridLineWidth = 0.5f
            xAxis.axisLineWidth = 1f
            xAxis.axisLineColor = Color.parseColor("#d3d3d3")
            xAxis.gridColor = Color.parseColor("#d3d3d3")
            xAxis.textColor = AttributeUtils.getColorFromAttr(context, R.attr.subText2Color)
            xAxis.textSize = 12f
        }
        binding.addTimeLogButton.setOnClickListener {
            // Reads the tree at click time; if the task has no detail tree yet, the click does
            // nothing.
            taskDetailsViewModel.taskWithGoal.value?.detailTaskTree?.let {
                lifecycleScope.launch { onAddTimeLog(it) }
            }
        }
        binding.viewAllButton.setOnClickListener {
            // Writes page 1 to the shared state so the host can switch to the full list.
            timingDataViewModel.page.value = 1
        }
        // Requires this fragment to be hosted by TimingDataBottomSheetDialog while its dialog is
        // showing; otherwise the cast or the non-null assertions throw.
        val window = (parentFragment as TimingDataBottomSheetDialog).dialog!!.window!!
        val timeLogListAdapter = TimeLogListAdapter(window, handleItemClick, handleItemDelete)
        binding.timeLogList.layoutManager = LinearLayoutManager(context)
        binding.timeLogList.adapter = timeLogListAdapter
        // A missing task, for example after it was deleted, closes this content instead of showing
        // stale data.
        taskDetailsViewModel.taskWithGoal.observe(viewLifecycleOwner) {
            val detailTaskTree = it?.detailTaskTree
            if (detailTaskTree == null) {
                timingDataViewModel.visible.value = false
                return@observe
            }
            binding.taskTitle.text = StringUtils.getTitleText(resources, detailTaskTree.task.title)
        }
        // A null emission clears the list and draws the chart with empty data for today's date.
        timingDataViewModel.timeLogsDisplayData.observe(viewLifecycleOwner) {
            timeLogListAdapter.submitList(it?.timeLogs ?: emptyList())
            updateGraph(binding.tabToggler.position, it)
        }
    }

    /**
     * Only the task id is passed; the editor opens empty for that task.
     */
    private fun onAddTimeLog(detailTaskTree: DetailTaskTree) {
        CreateEditTimeLogActivity.startActivityToCreate(requireContext(), detailTaskTree.task.id)
    }

    private fun handleTimeLogItemClick(timeLog: TimeLogData) {
        CreateEditTimeLogActivity.startActivityToEdit(
            requireContext(),
            timeLog.taskId,
            timeLog.taskTimeLogId
        )
    }

    /**
     * Deletion goes through the view model; the list and chart update only when
     * timeLogsDisplayData emits again.
     */
    private fun handleTimeLogItemDelete(timeLog: TimeLogData) {
        timingDataViewModel.deleteTaskTimeLogById(timeLog.taskTimeLogId)
    }

    /**
     * Entry point for every chart render; safe to call with null data, which draws a single period
     * around today.
     */
    internal fun updateGraph(
        graphTab: Int,
        timeLogsDisplayData: TimingDataViewModel.TimeLogsDisplayData?
    ) {
        // Logs flagged isCurrentTask become the lower stack segment; all others count as sub-task
        // time.
        val (currentTaskTimeLogs, subTasksTimeLogs) =
            (timeLogsDisplayData?.timeLogs ?: emptyList()).partition { it.isCurrentTask }
        // minDate and maxDate bound the range of bars; both fall back to today so the range is
        // never empty.
        val minDate = timeLogsDisplayData?.minDate ?: LocalDate.now()
        val maxDate = timeLogsDisplayData?.maxDate ?: LocalDate.now()
        updateGraphBarChart(graphTab, minDate, maxDate, currentTaskTimeLogs, subTasksTimeLogs)
    }

    /**
     * Fills the summary above the chart for one period: tab 0 is the week containing startDate,
     * tab 1 its month, any other value its year.
     */
    internal fun updateGraphTimingInfo(
        graphTab: Int,
        startDate: LocalDate,
        currentTaskTotalSeconds: Int,
        subTasksTotalSeconds: Int,
    ) {
        // Read on every call, so a changed week-start setting applies on the next render.
        val weekStart = WeekStartUtils.getCurrentWeekStart(requireContext())

        // Update title
        binding.totalTimingTitle.text = when (graphTab) {
            0 -> getString(R.string.task_details_timing_graph_title_weekly)
            1 -> getString(R.string.task_details_timing_graph_title_monthly)
            else -> getString(R.string.task_details_timing_graph_title_yearly)
        }

        // Update timing date
        binding.timingDate.text = when (graphTab) {
            0 -> {
                // The range is derived from startDate and the week-start setting, so any date
                // inside the week gives the same label.
                val startDateOfTheWeek = DateUtils.getStartOfTheWeek(startDate, weekStart)
                val endDateOfTheWeek = DateUtils.getEndOfTheWeek(startDate, weekStart)
                "${DateUtils.formatToYYYYMDD(startDateOfTheWeek)}-${DateUtils.formatToYYYYMDD(endDateOfTheWeek)}"
            }
            1 -> { DateUtils.formatToYYYYMMM(startDate) }
            else -> { DateUtils.formatToYYYY(startDate) }
        }

        // Update total timing
        binding.totalTiming.text = StringUtils.getTimeDurationText(
            resources,
            currentTaskTotalSeconds + subTasksTotalSeconds,
            " ",
            true,
        )

        // Update current task and sub tasks timing
        if (subTasksTotalSeconds > 0) {
            // The split between the task and its sub-tasks is shown only when sub-task time exists
            // in this period; otherwise the total alone is shown.
            binding.currentTaskTimingContainer.visibility = View.VISIBLE
            binding.subTasksTimingContainer.visibility = View.VISIBLE
            binding.currentTaskTiming.text = StringUtils.getTimeDurationText(
                resources,
                currentTaskTotalSeconds,
                " ",
                true,
            )
            binding.subTasksTiming.text =  StringUtils.getTimeDurationText(
                resources,
                subTasksTotalSeconds,
                " ",
                true,
            )
        } else {
            binding.currentTaskTimingContainer.visibility = View.GONE
            binding.subTasksTimingContainer.visibility = View.GONE
        }
    }

    /**
     * Builds stacked bars per tab, each bar holding current-task seconds below sub-task seconds,
     * then zooms so that one period fills the view and scrolls to the newest one.
     */
    private fun updateGraphBarChart(
        graphTab: Int,
        minDate: LocalDate,
        maxDate: LocalDate,
        currentTaskTimeLogs: List<TimeLogData>,
        subTasksTimeLogs: List<TimeLogData>,
    ) {
        val weekStart = WeekStartUtils.getCurrentWeekStart(requireContext())
        when (graphTab) {
            0 -> {
                val rawDataSet = arrayListOf<BarEntry>()
                // Widening to whole weeks makes the first bar fall on a week-start day, so x
                // offset 0 is always the first day of a week.
                val startDateOfTheWeek = DateUtils.getStartOfTheWeek(minDate, weekStart)
                val endDateOfTheWeek = DateUtils.getEndOfTheWeek(maxDate, weekStart)
                // Integer division by 7, so a span of 14 days gives a zoom factor of 2 and one
                // week fills the chart width.
                val scaleX = DateUtils.getDaysCountBetween(startDateOfTheWeek, endDateOfTheWeek) / 7
                // Seconds summed per start date; days without logs read as 0 below.
                val currentTaskTimeLogsSeconds = getTotalSecondsByDate(currentTaskTimeLogs)
                val subTasksTimeLogSeconds = getTotalSecondsByDate(subTasksTimeLogs)
                // One bar per day, positioned by its offset from the first week start
                DateUtils.forEachDateBetween(
                    startDateOfTheWeek,
                    endDateOfTheWeek,
                    { date ->
                        rawDataSet.add(
                            BarEntry(
                                ChronoUnit.DAYS.between(startDateOfTheWeek, date).toFloat(),
                                floatArrayOf(
                                    (currentTaskTimeLogsSeconds[date] ?: 0).toFloat(),
                                    (subTasksTimeLogSeconds[date] ?: 0).toFloat(),
                                ),
                            ),
                        )
                    },
                )
                binding.graph.xAxis.apply {
                    // With granularity 1, seven labels give one label per day of the visible week.
                    labelCount = 7
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            // The label is the week-start day shifted by the bar's offset, for
                            // example offset 9 with a Monday start gives the day two after Monday.
                            return StringUtils.getWeekDayText(resources, weekStart.plus(value.toLong()))
                        }
                    }
                }
                // Height of the tallest stacked bar, for example bars summing to 1800 and 4200
                // give 4200; the first entry seeds the fold.
                val maxValue = rawDataSet.drop(1).fold(rawDataSet.first().yVals.sum()) { acc, item -> max(acc, item.yVals.sum()) }
                val axisYConfig = getAxisYConfig(maxValue)
                binding.graph.axisLeft.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.valueFormatter = axisYConfig.valueFormatter
                // First drawn with zero-height bars at the same x positions; the real heights
                // replace them in the posted runnable below, after the zoom and scroll are set.
                binding.graph.data = BarData(
                    BarDataSet(rawDataSet.map { BarEntry(it.x, floatArrayOf(0f, 0f)) }, "").apply {
                        setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                        setDrawValues(false)
                    },
                )
                // The scale matrix zooms x by the week count, so 7 units span the width.
                binding.graph.viewPortHandler.refresh(
                    Matrix().apply {
                        postScale(scaleX.toFloat(), 1f)
                    },
                    binding.graph,
                    true,
                )
                // Scrolls to the last bar so the newest week is shown first.
                binding.graph.moveViewToX(binding.graph.barData.xMax)
                // endDateOfTheWeek is the last day of a week, so going back 6 days gives that
                // week's first day.
                val weekRangeStartDate = endDateOfTheWeek.minusDays(6)
                // Initial summary covers the newest week; a log counts in full for the day it
                // starts, inclusive on both ends.
                updateGraphTimingInfo(
                    graphTab,
                    weekRangeStartDate,
                    currentTaskTimeLogs.fold(0) { acc, item ->
                        val startDate = item.startDate
                        acc + if (startDate >= weekRangeStartDate && startDate <= endDateOfTheWeek) item.totalSeconds else 0
                    },
                    subTasksTimeLogs.fold(0) { acc, item ->
                        val startDate = item.startDate
                        acc + if (startDate >= weekRangeStartDate && startDate <= endDateOfTheWeek) item.totalSeconds else 0
                    },
                )
                // Show the totals of the week that is visible after dragging
                binding.graph.setAfterDragListener {
                    // Week index from the left edge, rounded to the nearest week, for example
                    // lowestVisibleX 13.6 gives 1.94, which rounds to 2 weeks after the first week
                    // start.
                    val draggedStartDate =
                        startDateOfTheWeek.plusWeeks((binding.graph.lowestVisibleX / 7).roundToLong())
                    val draggedEndDate = draggedStartDate.plusDays(6)
                    updateGraphTimingInfo(
                        graphTab,
                        draggedStartDate,
                        currentTaskTimeLogs.fold(0) { acc, item ->
                            val startDate = item.startDate
                            acc + if (startDate >= draggedStartDate && startDate <= draggedEndDate) item.totalSeconds else 0
                        },
                        subTasksTimeLogs.fold(0) { acc, item ->
                            val startDate = item.startDate
                            acc + if (startDate >= draggedStartDate && startDate <= draggedEndDate) item.totalSeconds else 0
                        },
                    )
                }
                // Runs on the next message of the view's queue, replacing the placeholder bars
                // with the real heights.
                binding.graph.post {
                    binding.graph.data = BarData(
                        BarDataSet(rawDataSet, "").apply {
                            setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                            setDrawValues(false)
                        },
                    )
                }
            }
            // Month tab: every day is a bar, and each month is squeezed into 30 x units whatever
            // its length, so months line up.
            1 -> {
                val rawDataSet = arrayListOf<BarEntry>()
                val startMonth = minDate.yearMonth
                val endMonth = maxDate.yearMonth
                val currentTaskTimeLogsSeconds = getTotalSecondsByDate(currentTaskTimeLogs)
                val subTasksTimeLogSeconds = getTotalSecondsByDate(subTasksTimeLogs)
                var i = startMonth
                var index = 0
                while (i <= endMonth) {
                    for (j in 1..i.lengthOfMonth()) {
                        val date = i.atDay(j)
                        val currentTaskValue = currentTaskTimeLogsSeconds[date] ?: 0
                        val subTasksValue = subTasksTimeLogSeconds[date] ?: 0
                        // Each month spans 30 units on the x axis
                        rawDataSet.add(
                            BarEntry(
                                index * 30 + (j - 1).toFloat() / i.lengthOfMonth() * 30,
                                floatArrayOf(currentTaskValue.toFloat(), subTasksValue.toFloat()),
                            ),
                        )
                    }
                    i = i.plusMonths(1)
                    // After the loop, index equals the number of months shown and is reused as the
                    // zoom factor.
                    index += 1
                }
                binding.graph.xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Reverses the x mapping: 45 gives month offset 1 and day 15 / 30 * 28 =
                        // 14, plus 1 = 15.
                        val yearMonth = startMonth.plusMonths((value / 30).toLong())
                        val dayOfMonth = ((value % 30) / 30 * yearMonth.lengthOfMonth()).roundToInt() + 1
                        return dayOfMonth.toString()
                    }
                }
                val maxValue = rawDataSet.drop(1).fold(rawDataSet.first().yVals.sum()) { acc, item -> max(acc, item.yVals.sum()) }
                val axisYConfig = getAxisYConfig(maxValue)
                binding.graph.axisLeft.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.valueFormatter = axisYConfig.valueFormatter
                binding.graph.data = BarData(
                    BarDataSet(rawDataSet.map { BarEntry(it.x, floatArrayOf(0f, 0f)) }, "").apply {
                        setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                        setDrawValues(false)
                    },
                )
                binding.graph.viewPortHandler.refresh(
                    Matrix().apply {
                        // Zooming by the month count makes 30 units, one month, fill the chart
                        // width.
                        postScale(index.toFloat(), 1f)
                    },
                    binding.graph,
                    false,
                )
                binding.graph.moveViewToX(binding.graph.barData.xMax)
                // Initial summary covers the last month in range, matched by year and month of
                // each log's start date.
                val monthRangeStartDate = endMonth.atStartOfMonth()
                updateGraphTimingInfo(
                    graphTab,
                    monthRangeStartDate,
                    currentTaskTimeLogs.fold(0) { acc, item ->
                        acc + if (YearMonth.from(item.startDate) == endMonth) item.totalSeconds else 0
                    },
                    subTasksTimeLogs.fold(0) { acc, item ->
                        acc + if (YearMonth.from(item.startDate) == endMonth) item.totalSeconds else 0
                    },
                )
                // Show the totals of the month that is visible after dragging
                binding.graph.setAfterDragListener {
                    // Month index from the left edge, for example lowestVisibleX 44 gives 1.47,
                    // which rounds to the second month.
                    val draggedMonth = startMonth.plusMonths((binding.graph.lowestVisibleX / 30).roundToLong())
                    updateGraphTimingInfo(
                        graphTab,
                        draggedMonth.atStartOfMonth(),
                        currentTaskTimeLogs.fold(0) { acc, item ->
                            acc + if (item.startDate.yearMonth == draggedMonth) item.totalSeconds else 0
                        },
                        subTasksTimeLogs.fold(0) { acc, item ->
                            acc + if (item.startDate.yearMonth == draggedMonth) item.totalSeconds else 0
                        },
                    )
                }
                binding.graph.post {
                    binding.graph.data = BarData(
                        BarDataSet(rawDataSet, "").apply {
                            setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                            setDrawValues(false)
                        },
                    )
                }
            }
            else -> {
                // Year tab: one bar per month, x being the month's index from startMonth.
                val rawDataSet = arrayListOf<BarEntry>()
                // Widened to whole years, so index 0 is the first month of minDate's year and the
                // label arithmetic below holds.
                val startMonth = YearMonth.from(DateUtils.getStartOfTheYear(minDate))
                val endMonth = YearMonth.from(DateUtils.getEndOfTheYear(maxDate))
                val currentTaskTimeLogsSeconds = getTotalSecondsByMonth(currentTaskTimeLogs)
                val subTasksTimeLogSeconds = getTotalSecondsByMonth(subTasksTimeLogs)
                var i = startMonth
                var index = 0
                while (i <= endMonth) {
                    val currentTaskValue = currentTaskTimeLogsSeconds[i] ?: 0
                    val subTasksValue = subTasksTimeLogSeconds[i] ?: 0
                    rawDataSet.add(
                        BarEntry(
                            index.toFloat(),
                            floatArrayOf(currentTaskValue.toFloat(), subTasksValue.toFloat()),
                        ),
                    )
                    i = i.plusMonths(1)
                    index += 1
                }
                binding.graph.xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Month number counted from startMonth, for example x 14 gives
                        // floorMod(14, 12) + 1 = 3.
                        return (Math.floorMod(value.roundToInt(), 12) + 1).toString()
                    }
                }
                val maxValue = rawDataSet.drop(1).fold(rawDataSet.first().yVals.sum()) { acc, item -> max(acc, item.yVals.sum()) }
                val axisYConfig = getAxisYConfig(maxValue)
                binding.graph.axisLeft.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.axisMaximum = axisYConfig.axisMaximum
                binding.graph.axisRight.valueFormatter = axisYConfig.valueFormatter
                binding.graph.data = BarData(
                    BarDataSet(rawDataSet.map { BarEntry(it.x, floatArrayOf(0f, 0f)) }, "").apply {
                        setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                        setDrawValues(false)
                    },
                )
                binding.graph.viewPortHandler.refresh(
                    Matrix().apply {
                        // Zoom by the number of calendar years so 12 monthly bars fill the width.
                        postScale(endMonth.year - startMonth.year + 1f, 1f)
                    },
                    binding.graph,
                    false,
                )
                binding.graph.moveViewToX(binding.graph.barData.xMax)
                // Only the year of this date matters, since the year tab's summary formats the
                // year alone.
                val yearRangeStartDate = endMonth.atStartOfMonth()
                updateGraphTimingInfo(
                    graphTab,
                    yearRangeStartDate,
                    currentTaskTimeLogs.fold(0) { acc, item ->
                        acc + if (YearMonth.from(item.startDate).year == endMonth.year) item.totalSeconds else 0
                    },
                    subTasksTimeLogs.fold(0) { acc, item ->
                        acc + if (YearMonth.from(item.startDate).year == endMonth.year) item.totalSeconds else 0
                    },
                )
                // Show the totals of the year that is visible after dragging
                binding.graph.setAfterDragListener {
                    // Year index from the left edge, 12 units per year, rounded, for example
                    // lowestVisibleX 17 gives 1.42, which rounds to one year after the first.
                    val draggedYear = startMonth.plusYears((binding.graph.lowestVisibleX / 12).roundToLong())
                    updateGraphTimingInfo(
                        graphTab,
                        draggedYear.atStartOfMonth(),
                        currentTaskTimeLogs.fold(0) { acc, item ->
                            acc + if (item.startDate.year == draggedYear.year) item.totalSeconds else 0
                        },
                        subTasksTimeLogs.fold(0) { acc, item ->
                            acc + if (item.startDate.year == draggedYear.year) item.totalSeconds else 0
                        },
                    )
                }
                binding.graph.post {
                    binding.graph.data = BarData(
                        BarDataSet(rawDataSet, "").apply {
                            setColors(Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF"))
                            setDrawValues(false)
                        },
                    )
                }
            }
        }
    }

    companion object {
        // Up to one hour the axis is labelled in minutes, above that in hours on a 4-hour grid
        private fun getAxisYConfig(maxValue: Float): AxisYConfig {
            if (maxValue <= 3600f) return AxisYConfig(
                3600f,
                object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        "${(value / 60).roundToInt()}m"
                },
            )
            val axisMaximum = ceil(maxValue / 14400) * 4 * 60.0f * 60.0f
            return AxisYConfig(
                axisMaximum,
                object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        "${(value / 3600).roundToInt()}h"
                },
            )
        }

        /**
         * A log counts in full on its start date, even when it runs past midnight.
         */
        private fun getTotalSecondsByDate(timeLogs: List<TimeLogData>): Map<LocalDate, Int> =
            timeLogs
                .groupBy { it.startDate }
                .map { (date, logs) -> date to logs.fold(0) { acc, item -> acc + item.totalSeconds } }
                .toMap()

        /**
         * Same grouping as by date but per calendar month, used only by the year tab.
         */
        private fun getTotalSecondsByMonth(timeLogs: List<TimeLogData>): Map<YearMonth, Int> =
            timeLogs
                .groupBy { YearMonth.from(it.startDate) }
                .map { (month, logs) -> month to logs.fold(0) { acc, item -> acc + item.totalSeconds } }
                .toMap()

        /**
         * Pairs the y maximum with its matching label formatter so both axes are set consistently.
         */
        private data class AxisYConfig(val axisMaximum: Float, val valueFormatter: ValueFormatter)
    }
}
