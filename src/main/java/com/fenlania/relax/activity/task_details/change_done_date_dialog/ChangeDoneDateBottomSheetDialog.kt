/*
 * Shows a month calendar in a bottom sheet so the user can pick a new done date for a completed
 * task. onViewCreated reads the task id and done date from the activity-shared
 * TaskDetailsViewModel, and closes the sheet at once if either is missing. Otherwise it sets up
 * the weekday header, the month buttons and the calendar. The picked day is held in currentDate,
 * which day clicks update and the day binder reads to draw the highlight. The complete button
 * sends the date back only if it differs from the original, then closes the sheet.
 */
package com.fenlania.relax.activity.task_details.change_done_date_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.R
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityTaskDetailsChangeDoneDateDialogContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.vanniktech.ui.children
import java.time.LocalDate
import java.time.YearMonth

class ChangeDoneDateBottomSheetDialog : BaseBottomSheetDialog(false) {
    internal lateinit var binding: ActivityTaskDetailsChangeDoneDateDialogContentBinding
    /**
     * Holds the picked date. It is null until onViewCreated sets it to the done date, and each tap
     * on an in-month day replaces it.
     */
    internal var currentDate: LocalDate? = null
    /**
     * Holds the month the calendar last settled on, as reported by the scroll listener; the prev
     * and next buttons step one month from it.
     */
    private var currentMonth: YearMonth? = null
    /**
     * Because activityViewModels shares the instance with the host activity, this sheet reads and
     * updates the same task the details screen shows.
     */
    private val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()

    /**
     * bind assigns day before the cell is shown, so the click listener can read it. Taps on days
     * that belong to a neighbouring month are ignored, so a pick always falls inside the month on
     * screen.
     */
    private class DayViewContainer(view: View, onDateChange: (LocalDate) -> Unit) :
        ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.calendarDayText)

        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    onDateChange(day.date)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTaskDetailsChangeDoneDateDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val taskId = taskDetailsViewModel.taskWithGoal.value?.task?.id
        // A done date is read only when detailTaskTree reports isDone(); for a task that is not
        // done this yields null and the sheet closes.
        val initDoneDate =
            taskDetailsViewModel.taskWithGoal.value?.detailTaskTree?.takeIf { it.isDone() }?.taskStatus?.doneDate?.let {
                DateUtils.timestampToLocalDate(it)
            }

        if (initDoneDate == null || taskId == null) {
            dismiss()
        } else {
            // The binder below is an anonymous object whose own `this` is the binder, so the
            // dialog is captured here to reach currentDate.
            val thisView = this

            currentDate = initDoneDate
            currentMonth = initDoneDate.yearMonth

            binding.monthYear.text =
                DateUtils.formatToYYYYMMM(initDoneDate.yearMonth.atStartOfMonth())
            val currentWeekStart = WeekStartUtils.getCurrentWeekStart(requireContext())
            // Each header child is cast to TextView and labelled from the week start plus its
            // index, and DayOfWeek.plus wraps. For example, with a Saturday start, index 2 becomes
            // Monday.
            binding.calendarHeader.root.children.forEachIndexed { index, view ->
                val textView = view as TextView
                val weekDay = currentWeekStart.plus(index.toLong())
                textView.text = StringUtils.getWeekDayText(resources, weekDay)
            }

            binding.prevMonthButton.setOnClickListener {
                currentMonth?.let {
                    binding.calendarView.smoothScrollToMonth(it.previousMonth)
                }
            }

            binding.nextMonthButton.setOnClickListener {
                currentMonth?.let {
                    binding.calendarView.smoothScrollToMonth(it.nextMonth)
                }
            }

            binding.calendarView.apply {
                // The calendar covers ten years either side of the done date. A done date in March
                // 2024 allows March 2014 through March 2034, and scrolling stops at those ends.
                val startMonth = initDoneDate.yearMonth.minusYears(10)
                val endMonth = initDoneDate.yearMonth.plusYears(10)

                setup(
                    startMonth,
                    endMonth,
                    WeekStartUtils.getCurrentWeekStart(requireContext())
                )

                // Runs when scrolling settles on a month, so the title and the month the buttons
                // step from stay in sync with what is shown.
                monthScrollListener = { month ->
                    currentMonth = month.yearMonth
                    binding.monthYear.text =
                        DateUtils.formatToYYYYMMM(month.yearMonth.atStartOfMonth())
                }

                dayBinder = object : MonthDayBinder<DayViewContainer> {
                    override fun create(view: View): DayViewContainer {
                        return DayViewContainer(view) {
                            thisView.currentDate = it
                            // Rebinding every visible day is needed to clear the old highlight and
                            // draw the new one.
                            binding.calendarView.notifyCalendarChanged()
                        }
                    }

                    override fun bind(container: DayViewContainer, data: CalendarDay) {
                        container.day = data
                        val textView = container.textView
                        textView.text = data.date.dayOfMonth.toString()

                        // The checks run in order, so a picked date that is also today gets the
                        // selected style, not the current-day style.
                        if (data.position == DayPosition.MonthDate) {
                            textView.visibility = View.VISIBLE

                            if (thisView.currentDate == data.date) {
                                textView.setTextColor(
                                    AttributeUtils.getColorFromAttr(
                                        requireContext(),
                                        R.attr.taskCalendarDateSelectedColor
                                    )
                                )
                                textView.background = AppCompatResources.getDrawable(
                                    textView.context,
                                    R.drawable.task_calendar_date_selected_background
                                )
                            } else if (data.date == LocalDate.now()) {
                                textView.setTextColor(
                                    AttributeUtils.getColorFromAttr(
                                        requireContext(),
                                        R.attr.taskCalendarDateColor
                                    )
                                )
                                textView.background = AppCompatResources.getDrawable(
                                    textView.context,
                                    R.drawable.task_calendar_date_current_background
                                )
                            } else {
                                textView.setTextColor(
                                    AttributeUtils.getColorFromAttr(
                                        requireContext(),
                                        R.attr.taskCalendarDateColor
                                    )
                                )
                                // Day views are reused, so the background must be cleared here or
                                // a cell could keep a stale highlight.
                                textView.background = null
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the cell's space, so the grid stays
                            // aligned.
                            textView.visibility = View.INVISIBLE
                        }
                    }
                }

                // Jumps without animation so the sheet opens on the month of the current done
                // date.
                scrollToMonth(initDoneDate.yearMonth)
            }

            binding.completeButton.setOnClickListener {
                if (currentDate != null) {
                    // Only update when the selected date differs from the original done date
                    val destDate = if (currentDate == initDoneDate) null else currentDate
                    destDate?.let {
                        taskDetailsViewModel.updateTaskDoneDate(taskId, it)
                    }
                }
                // The sheet closes whether or not an update was sent.
                dismiss()
            }
        }
    }
}
