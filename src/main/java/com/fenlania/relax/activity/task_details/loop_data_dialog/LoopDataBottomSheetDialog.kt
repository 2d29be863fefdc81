package com.fenlania.relax.activity.task_details.loop_data_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.R
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityTaskDetailsLoopDataDialogContentBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.vanniktech.ui.children
import java.time.LocalDate
import java.time.YearMonth

class LoopDataBottomSheetDialog : BaseBottomSheetDialog() {
    private val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()
    lateinit var binding: ActivityTaskDetailsLoopDataDialogContentBinding

    var currentMonth: YearMonth? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ActivityTaskDetailsLoopDataDialogContentBinding.inflate(
                inflater
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val startOfWeek = WeekStartUtils.getCurrentWeekStart(requireContext())

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.prevMonthButton.setOnClickListener {
             currentMonth?.let { binding.calendar.smoothScrollToMonth(it.minusMonths(1)) }
        }

        binding.nextMonthButton.setOnClickListener {
             currentMonth?.let { binding.calendar.smoothScrollToMonth(it.plusMonths(1)) }
        }

        val weekStart = WeekStartUtils.getCurrentWeekStart(requireContext())
        binding.calendarHeader.children.forEachIndexed { index, view1 ->
            val currentDayOfWeek = weekStart.plus(index.toLong())
            (view1 as TextView).text = StringUtils.getWeekDayText(resources, currentDayOfWeek)
        }

        taskDetailsViewModel.taskWithGoal.observe(viewLifecycleOwner) { taskWithGoal ->
            val detailTaskTree = taskWithGoal?.detailTaskTree
            if (detailTaskTree == null) {
                dismiss()
                return@observe
            }

            binding.taskTitle.text = StringUtils.getTitleText(resources, detailTaskTree.task.title)

            val monthRange = getMonthRange(detailTaskTree)

            binding.calendar.setup(
                monthRange.first,
                monthRange.second,
                WeekStartUtils.getCurrentWeekStart(requireContext())
            )
            binding.calendar.updateMonthData()
            binding.calendar.monthScrollListener = { calendarMonth ->
                currentMonth = calendarMonth.yearMonth
                binding.yearMonth.text = DateUtils.formatToYYYYMMM(calendarMonth.yearMonth.atStartOfMonth())
                binding.prevMonthButton.isVisible = calendarMonth.yearMonth != monthRange.first
                binding.nextMonthButton.isVisible = calendarMonth.yearMonth != monthRange.second
            }

            binding.calendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                @SuppressLint("SetTextI18n")
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    if (data.position == DayPosition.MonthDate) {
                        val isScheduled =
                            detailTaskTree.isScheduledAtDate(data.date, startOfWeek)

                        if (detailTaskTree.isLoopTaskDoneAtDate(data.date)) {
                            container.textView.isVisible = false
                            container.icon.setImageResource(R.drawable.ic_task_data_done)
                            container.icon.isVisible = true
                            container.progress.isVisible = false
                        } else if (detailTaskTree.isLoopTaskSkippedAtDate(data.date)) {
                            container.textView.isVisible = false
                            container.icon.setImageResource(R.drawable.ic_task_data_skipped)
                            container.icon.isVisible = true
                            container.progress.isVisible = false
                        } else if (isScheduled) {
                            container.textView.text = data.date.dayOfMonth.toString()
                            container.textView.isVisible = true

                            container.icon.isVisible = false
                            container.progress.progress =
                                if (detailTaskTree.taskLoopInfo != null) {
                                    val doneTimes =
                                        detailTaskTree.getLoopNonQuantityTaskCheckInTimesAtDate(
                                            data.date
                                        )
                                    val frequency =
                                        detailTaskTree.taskLoopInfo!!.frequencyTimes.takeIf { it != 0 }
                                            ?: 1

                                    (doneTimes.toFloat() / frequency)
                                        .coerceIn(0f, 1f) * 100f
                                } else {
                                    0f
                                }
                            container.progress.isVisible = true
                        } else {
                            container.textView.text = data.date.dayOfMonth.toString()
                            container.textView.isVisible = true
                            container.icon.isVisible = false
                            container.progress.isVisible = false
                        }

                        container.todayBar.isVisible = data.date == LocalDate.now()
                    } else {
                        container.textView.isVisible = false
                        container.icon.isVisible = false
                        container.progress.isVisible = false

                        container.todayBar.isVisible = false
                    }
                }
            }

            binding.calendar.scrollToMonth(YearMonth.now().coerceIn(monthRange.first, monthRange.second))
        }
    }

    private fun getMonthRange(detailTaskTree: DetailTaskTree): Pair<YearMonth, YearMonth> {
        var minDate = LocalDate.now().minusYears(10L)
        var maxDate = LocalDate.now().plusYears(10L)

        if (detailTaskTree.isDone || detailTaskTree.isQuit) {
            val taskStartDate = detailTaskTree.task.startDateString ?: minDate
            val taskEndDate =
                detailTaskTree.taskStatus?.let { it.doneDate ?: it.quitDate }
                    ?.let { DateUtils.timestampToLocalDate(it) }
                    ?: minDate

            minDate = minOf(taskStartDate, taskEndDate)
        } else {
            val taskStartDate = detailTaskTree.task.startDateString ?: minDate
            minDate = taskStartDate
        }

        if (detailTaskTree.isDone || detailTaskTree.isQuit) {
            val taskEndDate =
                detailTaskTree.taskStatus?.let { it.doneDate ?: it.quitDate }
                    ?.let { DateUtils.timestampToLocalDate(it) }
                    ?: maxDate

            maxDate = taskEndDate
        } else {
            val taskEndDate =
                detailTaskTree.task.endDateString ?: maxDate

            maxDate = taskEndDate
        }

        val logDateList =
            detailTaskTree.taskActionLogs.sortedBy { it.taskActionLog.dateString }

        val firstLogDate =
            logDateList.firstOrNull { it.taskActionLog.dateString != null }?.taskActionLog?.dateString
        val lastLogDate =
            logDateList.lastOrNull { it.taskActionLog.dateString != null }?.taskActionLog?.dateString

        if (firstLogDate != null) {
            minDate = minOf(minDate, firstLogDate)
        }

        val startMonth = minDate.yearMonth


        if (lastLogDate != null) {
            maxDate = maxOf(maxDate, lastLogDate)
        }

        val endMonth = maxDate.yearMonth

        return Pair(startMonth, endMonth)
    }

    class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.text)
        val todayBar = view.findViewById<View>(R.id.todayBar)
        val icon = view.findViewById<ImageView>(R.id.icon)
        val progress = view.findViewById<CircularProgressBar>(R.id.progress)
    }
}
