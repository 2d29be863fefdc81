/*
 * Shows a task's quantity progress inside a bottom sheet: a line chart of logged values with an
 * estimated line and a target limit line, followed by the four newest quantity logs. onViewCreated
 * sets up the chart, buttons and list adapter once, then observes taskWithGoal from the
 * activity-scoped TaskDetailsViewModel and redraws everything on each emission. createGraphData
 * turns the task tree into a GraphData, which places every date on the x axis as an offset from
 * baseTimeStamp, the start of its earliest date. The sheet is closed or switched to its full list
 * only by writing the shared QuantityDataViewModel's visible and page values.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenlania.relax.R
import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.activity.task_details.Utils.getQuantityProgressText
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils.formatToMMDDYY
import com.fenlania.relax.utils.DateUtils.getDaysCountBetween
import com.fenlania.relax.utils.DateUtils.startOfTheDay
import com.fenlania.relax.utils.DateUtils.timestampToLocalDate
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils.getTitleText
import com.fenlania.relax.utils.StringUtils.quantityValueToString
import java.time.LocalDate
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

class MainContentFragment : Fragment() {
    /**
     * Set in onCreateView; any access before the view is created throws because the property is
     * lateinit.
     */
    private lateinit var binding: ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding

    /**
     * Both view models are scoped to the activity, so this fragment shares the same instances with
     * the hosting bottom sheet and its other pages.
     */
    internal val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()
    private val quantityDataViewModel: QuantityDataViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, so the container's layout params do not apply
        // to the root.
        binding =
            ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only writes false to the shared visible flag; this fragment does not dismiss the dialog
        // itself.
        binding.closeButton.setOnClickListener {
            quantityDataViewModel.visible.value = false
        }
        // Chart setup runs once per view: scaling, tap and drag highlighting, double-tap zoom,
        // legend and description are turned off. Value labels are shown only on the right axis,
        // formatted by quantityValueToString.
        binding.graph.apply {
            setScaleEnabled(false)
            setNoDataText(getString(R.string.no_data))
            setNoDataTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
            description.isEnabled = false
            isHighlightPerTapEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            extraBottomOffset = DimenUtils.dp2px(2).toFloat()
            extraLeftOffset = 24f
            legend.isEnabled = false
            xAxis.apply {
                enableGridDashedLine(8f, 8f, 0f)
                position = XAxis.XAxisPosition.BOTTOM
                gridLineWidth = 0.5f
                axisLineWidth = 1f
                axisLineColor = Color.parseColor("#d3d3d3")
                gridColor = Color.parseColor("#d3d3d3")
                setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                textSize = 12f
            }
            // The left axis stays hidden, but the observer still sets its min and max to the same
            // range as the right axis.
            axisLeft.isEnabled = false
            axisRight.apply {
                setDrawAxisLine(false)
                gridColor = Color.parseColor("#d3d3d3")
                setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                textSize = 12f
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return quantityValueToString(value)
                    }
                }
            }
        }
        // Does nothing until the task tree has loaded. The check runs in lifecycleScope so that it
        // can suspend while the pro flag and the current log count are read, and the create screen
        // opens for today's date only when checkTaskQuantityLogCountAndShowDialogIfNecessary
        // returns true.
        binding.addQuantityLogButton.setOnClickListener {
            taskDetailsViewModel.taskWithGoal.value?.detailTaskTree?.let { detailTaskTree ->
                lifecycleScope.launch {
                    if (
                        ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
                            requireContext(),
                            parentFragmentManager,
                            taskDetailsViewModel.getIsPro(),
                            taskDetailsViewModel.getTaskQuantityLogCount(detailTaskTree.task.id).toInt(),
                        )
                    ) {
                        CreateEditQuantityLogActivity.startActivityToCreate(
                            requireContext(),
                            detailTaskTree.task.id,
                            LocalDate.now(),
                        )
                    }
                }
            }
        }
        binding.viewAllButton.setOnClickListener {
            // Page 1 is the value the shared model uses to switch the sheet to its full log list.
            quantityDataViewModel.page.value = 1
        }
        // Throws if the parent fragment is not a QuantityDataBottomSheetDialog or has no dialog
        // yet; the dialog's window is handed to the adapter.
        val bottomsheetDialog =
            (parentFragment as QuantityDataBottomSheetDialog).dialog!!
        val adapter = QuantityLogListAdapter(
            bottomsheetDialog.window!!,
            handleItemClick,
            handleItemDelete,
        )
        binding.quantityLogList.apply {
            layoutManager = LinearLayoutManager(this@MainContentFragment.context)
            this.adapter = adapter
        }

        // Runs again on every new taskWithGoal, rebuilding the header texts, the chart and the
        // list. A missing tree hides the sheet instead of drawing an empty one.
        taskDetailsViewModel.taskWithGoal.observe(viewLifecycleOwner) { taskWithGoal ->
            val detailTaskTree = taskWithGoal?.detailTaskTree
            if (detailTaskTree == null) {
                quantityDataViewModel.visible.value = false
                return@observe
            }
            binding.taskTitle.text = getTitleText(resources, detailTaskTree.task.title)
            binding.progressText.text = getQuantityProgressText(requireContext(), detailTaskTree)
            binding.dailyQuantity.text =
                getString(
                    R.string.daily_target_x,
                    quantityValueToString(detailTaskTree.quantityTaskDailyGoal),
                )
            // When createGraphData returns null, the chart's earlier axes, limit line and data are
            // left as they were and are only invalidated.
            binding.graph.apply {
                val graphData = createGraphData(detailTaskTree)
                if (graphData != null) {
                    // The label value is an offset, so adding baseTimeStamp gives back the date.
                    // When the range is a single date, the axis is padded by a day on each side,
                    // and only the real date is labelled while the padding days get blank labels.
                    xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            val localDate =
                                timestampToLocalDate(value.toLong() + graphData.baseTimeStamp)
                            return if (graphData.singleVisibleAxisXDate != null) {
                                if (localDate == graphData.singleVisibleAxisXDate) {
                                    formatToMMDDYY(localDate)
                                } else {
                                    ""
                                }
                            } else {
                                formatToMMDDYY(localDate)
                            }
                        }
                    }
                    // The triple holds the minimum, the maximum and the label count, and the count
                    // is forced so labels sit at evenly spaced positions.
                    with(graphData.axisX) {
                        xAxis.axisMinimum = first
                        xAxis.axisMaximum = second
                        xAxis.setLabelCount(third, true)
                    }
                    with(graphData.axisY) {
                        axisLeft.axisMinimum = first
                        axisLeft.axisMaximum = second
                        axisRight.axisMinimum = first
                        axisRight.axisMaximum = second
                        axisRight.setLabelCount(third, true)
                    }
                    val yMax = graphData.targetLineValue
                    // Old limit lines are cleared first; otherwise each emission would add another
                    // target line.
                    axisRight.removeAllLimitLines()
                    axisRight.addLimitLine(
                        LimitLine(
                            yMax,
                            quantityValueToString(yMax),
                        ).apply {
                            lineWidth = 1f
                            lineColor = Color.parseColor("#3285E7")
                            labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                            textSize = 12f
                            textColor = Color.parseColor("#3285E7")
                        }
                    )
                    // listOfNotNull drops the estimated set when it is null, meaning the start and
                    // end dates are the same, so only the actual line is shown.
                    data = LineData(
                        listOfNotNull(
                            graphData.estimatedLineDataSet,
                            graphData.actualLineDataSet,
                        )
                    )
                }
                invalidate()
            }
            // Gathers the logs of the task and of its associated quantity descendants, pairing
            // each quantity log with its action log and the task that owns it.
            val quantityLogs =
                (detailTaskTree.associatedQuantityDescendantNodes + detailTaskTree).flatMap { leafNode ->
                    leafNode.taskActionLogs.flatMap { actionLogWithQuantityLog ->
                        actionLogWithQuantityLog.taskQuantityLogs.map { quantityLog ->
                            TaskQuantityLogWithActionLog(
                                taskQuantityLog = quantityLog,
                                taskActionLog = actionLogWithQuantityLog.taskActionLog,
                            ) to leafNode.task
                        }
                    }
                }
            // After sorting, at most four items are kept. The task title is shown only for logs
            // from descendants and is null for the task's own logs. isLast marks index min(4,
            // size) - 1, so with 2 logs it is index 1 and with 9 logs it is index 3. compareValues
            // orders null before any value, so with the arguments reversed, logs with no date sort
            // last.
            adapter.submitList(
                // Newest first: by date, then by creation time within the same date
                quantityLogs.sortedWith { (firstLog), (secondLog) ->
                    if (secondLog.taskActionLog?.dateString ==
                        firstLog.taskActionLog?.dateString
                    ) {
                        // Ties on the same date fall back to createdAt, reversed so the newer log
                        // comes first.
                        secondLog.taskQuantityLog.createdAt.compareTo(firstLog.taskQuantityLog.createdAt)
                    } else {
                        compareValues(secondLog.taskActionLog?.dateString, firstLog.taskActionLog?.dateString)
                    }
                }.take(4).mapIndexed { index, (quantityLogWithActionLog, task) ->
                    TaskQuantityItem(
                        quantityLogWithActionLog,
                        if (task.id == detailTaskTree.task.id) null else task.title,
                        isFirst = index == 0,
                        isLast = index == min(4, quantityLogs.size) - 1,
                    )
                }
            )
        }
    }

    /**
     * Returns null when the task has no quantity info, or when it has neither a logged date nor a
     * start date; the observer then leaves the chart unchanged.
     */
    private fun createGraphData(detailTaskTree: DetailTaskTree): GraphData? {
        if (detailTaskTree.taskQuantityInfo == null) return null
        // Keeps only action logs that have a date and at least one quantity log. toSet merges a
        // date logged by several nodes into one key, and the dates are sorted in ascending order
        // before each is mapped to getQuantityValueAtDate. The map is mutable so that the start
        // date can be added below.
        val valueByDate = (detailTaskTree.associatedQuantityDescendantNodes + detailTaskTree).map {
            it.taskActionLogs.map {
                if (it.taskActionLog.dateString == null || it.taskQuantityLogs.isEmpty()) {
                    null
                } else {
                    it.taskActionLog
                }
            }.filterNotNull()
        }.flatten().map {
            it.dateString
        }.toSet()
            .sortedWith { date1, date2 -> date1?.compareTo(date2) ?: 0 }
            .associateWith { detailTaskTree.getQuantityValueAtDate(it) }
            .toMutableMap()
        if (valueByDate.isEmpty() && detailTaskTree.task.startDateString == null) return null
        // With no start date, the earliest logged date is used. With no end date, the start date
        // is used, which also makes estimatedLineDataSet return null.
        val startDate = detailTaskTree.task.startDateString ?: valueByDate.keys.first()
        val endDate = detailTaskTree.task.endDateString ?: startDate
        // Anchor the actual line at the start date when the first log comes later
        if (valueByDate.keys.firstOrNull()?.isAfter(startDate) == true) {
            valueByDate[startDate] = detailTaskTree.taskQuantityInfo.startValue
        }
        // The y range covers both the start and end values and is widened to fit any logged value.
        // Example: start 10, end 50 and logs of 5 and 30 give yMin 5 and yMax 50.
        val yMin = min(
            detailTaskTree.taskQuantityInfo.startValue,
            detailTaskTree.taskQuantityInfo.endValue,
        ).let {
            val minValue = valueByDate.values.minOrNull()
            if (minValue != null && minValue < it) {
                minValue
            } else {
                it
            }
        }
        val yMax = max(
            detailTaskTree.taskQuantityInfo.startValue,
            detailTaskTree.taskQuantityInfo.endValue,
        ).let {
            val maxValue = valueByDate.values.maxOrNull()
            if (maxValue != null && maxValue > it) {
                maxValue
            } else {
                it
            }
        }
        // The x range runs from startDate to endDate and is widened to take in any log dated
        // before the start or after the end.
        return GraphData(
            minDate = valueByDate.keys.minOrNull().let {
                if (it != null && it.isBefore(startDate)) {
                    it
                } else {
                    startDate
                }
            },
            maxDate = valueByDate.keys.maxOrNull().let {
                if (it != null && it.isAfter(endDate)) {
                    it
                } else {
                    endDate
                }
            },
            minvalue = yMin,
            maxValue = yMax,
            startDate = startDate,
            endDate = endDate,
            firstDayEstimatedValue = detailTaskTree.getQuantityEstimatedValueAtDate(startDate),
            lastDayEstimatedValue = detailTaskTree.getQuantityEstimatedValueAtDate(endDate),
            valueByDate = valueByDate,
        )
    }

    /**
     * Holds the computed ranges and builds the axis settings and line data from them; every x
     * value is a date's start-of-day minus baseTimeStamp.
     */
    class GraphData(
        private val minDate: LocalDate,
        private val maxDate: LocalDate,
        private val minvalue: Double,
        private val maxValue: Double,
        private val startDate: LocalDate,
        private val endDate: LocalDate,
        private val firstDayEstimatedValue: Double,
        private val lastDayEstimatedValue: Double,
        private val valueByDate: Map<LocalDate, Double>,
    ) {
        /**
         * minDate therefore always maps to x = 0.
         */
        val baseTimeStamp = startOfTheDay(minDate)
        /**
         * Non-null only when the whole range is one date; the x-axis formatter then labels only
         * that date.
         */
        val singleVisibleAxisXDate = if (minDate == maxDate) minDate else null

        /**
         * The label count is min(5, daysCount), so a range of 10 days gets 5 labels and a range of
         * 3 days gets 3. When getDaysCountBetween returns 1, the range is padded from the day
         * before minDate to the day after it, with 3 labels.
         */
        val axisX: Triple<Float, Float, Int>
            get() {
                val daysCount = getDaysCountBetween(minDate, maxDate)
                val maxLabelCount = min(5, daysCount)
                return if (daysCount == 1) {
                    // Widen a single-day range by one day on each side
                    Triple(
                        (startOfTheDay(minDate.minusDays(1)) - baseTimeStamp).toFloat(),
                        (startOfTheDay(minDate.plusDays(1)) - baseTimeStamp).toFloat(),
                        3,
                    )
                } else {
                    Triple(
                        (startOfTheDay(minDate) - baseTimeStamp).toFloat(),
                        (startOfTheDay(maxDate) - baseTimeStamp).toFloat(),
                        maxLabelCount,
                    )
                }
            }

        /**
         * Five forced labels spread over the range from yMin to yMax.
         */
        val axisY: Triple<Float, Float, Int>
            get() = Triple(
                minvalue.toFloat(),
                maxValue.toFloat(),
                5,
            )

        /**
         * One entry per logged date, plus the added start-date entry when there is one, sorted by
         * x. A single entry is duplicated so that the set holds two points at the same position.
         */
        val actualLineDataSet: LineDataSet
            get() = LineDataSet(
                valueByDate.map {
                    (date, value) ->
                    Entry(
                        (startOfTheDay(date) - baseTimeStamp).toFloat(),
                        value.toFloat(),
                    )
                }.sortedBy { it.x }.let { entries ->
                    if (entries.size == 1) {
                        entries + entries.first()
                    } else {
                        entries
                    }
                },
                "",
            ).apply {
                setDrawCircles(true)
                setDrawValues(false)
                lineWidth = 2f
                color = Color.parseColor("#3285E7")
                circleRadius = 2f
                circleHoleColor = Color.parseColor("#3285E7")
                setCircleColor(Color.parseColor("#3285E7"))
            }

        /**
         * A dashed straight line from the estimated value on the start date to the one on the end
         * date; it is null when the two dates are the same.
         */
        val estimatedLineDataSet: LineDataSet?
            get() {
                if (startDate == endDate) {
                    return null
                }
                return LineDataSet(
                    listOf(
                        Entry(
                            (startOfTheDay(startDate) - baseTimeStamp).toFloat(),
                            firstDayEstimatedValue.toFloat(),
                        ),
                        Entry(
                            (startOfTheDay(endDate) - baseTimeStamp).toFloat(),
                            lastDayEstimatedValue.toFloat(),
                        ),
                    ),
                    "",
                ).apply {
                    setDrawCircles(false)
                    setDrawValues(false)
                    enableDashedLine(10f, 10f, 0f)
                    color = Color.parseColor("#F5AA57")
                }
            }

        val targetLineDataSet: LineDataSet
            get() = LineDataSet(
                listOf(
                    Entry(
                        (startOfTheDay(if (minDate == maxDate) minDate.minusDays(1) else minDate) - baseTimeStamp).toFloat(),
                        lastDayEstimatedValue.toFloat(),
                    ),
                    Entry(
                        (startOfTheDay(if (minDate == maxDate) maxDate.plusDays(1) else maxDate) - baseTimeStamp).toFloat(),
                        lastDayEstimatedValue.toFloat(),
                    ),
                ),
                "",
            ).apply {
                setDrawCircles(false)
                setDrawValues(false)
                color = Color.parseColor("#3285E7")
            }

        /**
         * The last-day estimated value; the observer draws it as the right-axis limit line and as
         * that line's label.
         */
        val targetLineValue: Float
            get() = lastDayEstimatedValue.toFloat()
    }

    /**
     * This is a property initializer, so it is set when the fragment is constructed, before
     * onViewCreated passes it to the adapter. Logs without an action log are ignored. The edit
     * screen opens for the action log's taskId, which may be a descendant task rather than the one
     * shown.
     */
    private val handleItemClick: (TaskQuantityLogWithActionLog) -> Unit = { quantityLog ->
        if (quantityLog.taskActionLog != null) {
            CreateEditQuantityLogActivity.startActivityToEdit(
                requireContext(),
                quantityLog.taskActionLog.taskId,
                quantityLog.taskQuantityLog.id,
            )
        }
    }
    /**
     * Deletes by the quantity log's id through the shared view model; the list itself is not
     * changed here.
     */
    private val handleItemDelete: (TaskQuantityLogWithActionLog) -> Unit = {quantityLog ->
        taskDetailsViewModel.deleteQuantityLogById(quantityLog.taskQuantityLog.id)
    }
}
