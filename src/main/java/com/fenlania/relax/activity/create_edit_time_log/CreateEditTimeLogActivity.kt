/*
 * An Android screen that creates a new time log for a task or edits an existing one, with the mode
 * chosen by whether the intent carries a log id. onCreate reads the ids and asks the view model
 * for a LogState in a coroutine, finishing if none comes back; otherwise handleLoaded wires every
 * widget to that state. The state's date LiveData is the shared value: the time picker, calendar
 * day taps and the position toggle write to it, and its observer refreshes the header text, the
 * calendar and the picker. The duration lives only in the hours and minutes fields, read as whole
 * minutes whenever needed and turned into seconds by the complete button before the screen closes.
 */
package com.fenlania.relax.activity.create_edit_time_log

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityCreateEditTimeLogBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.CommonConfirmUtils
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
import java.util.Calendar
import java.util.UUID
import kotlin.math.ceil
import kotlinx.coroutines.launch

class CreateEditTimeLogActivity : BaseActivity() {
    companion object {
        /**
         * Sends only the task id, so onCreate gets a null taskTimeLogId and the screen works in
         * create mode.
         */
        fun startActivityToCreate(context: Context, taskId: UUID, options: Bundle? = null) {
            val intent = Intent(context, CreateEditTimeLogActivity::class.java)
            intent.putExtra("taskId", taskId.toString())
            context.startActivity(intent, options)
        }

        /**
         * Adds the log id as a second extra, which makes handleLoaded treat the screen as editing
         * that log.
         */
        fun startActivityToEdit(
            context: Context,
            taskId: UUID,
            taskTimeLogId: UUID,
            options: Bundle? = null
        ) {
            val intent = Intent(context, CreateEditTimeLogActivity::class.java)
            intent.putExtra("taskId", taskId.toString())
            intent.putExtra("taskTimeLogId", taskTimeLogId.toString())
            context.startActivity(intent, options)
        }
    }

    lateinit var binding: ActivityCreateEditTimeLogBinding
    private val createEditTimeLogViewModel: CreateEditTimeLogViewModel by viewModels {
        CreateEditTimeLogViewModel.Factory
    }
    /**
     * Null until loading finishes, so a back press before then skips hasChanges and leaves without
     * a prompt.
     */
    private var logState: CreateEditTimeLogViewModel.LogState? = null

    override fun onBackPressed() {
        // Blank or non-numeric input counts as 0; for example "1" and "30" give 90 minutes for the
        // change check.
        val hours = binding.hoursInput.text.toString().toIntOrNull() ?: 0
        val minutes = binding.minutesInput.text.toString().toIntOrNull() ?: 0

        CommonConfirmUtils.confirmDiscardChanges(
            this,
            logState?.hasChanges(hours * 60 + minutes) ?: false
        ) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEditTimeLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)

        // The task id extra is required: a missing extra fails on !! and a malformed one fails in
        // UUID.fromString.
        val taskId = UUID.fromString(intent.getStringExtra("taskId")!!)
        val taskTimeLogId =
            intent.getStringExtra("taskTimeLogId")?.let { UUID.fromString(it) }

        // Nothing below depends on the loaded state; handleLoaded runs only after load returns,
        // and a null result closes the screen.
        lifecycleScope.launch {
            val state = createEditTimeLogViewModel.load(taskId, taskTimeLogId)
            if (state == null) {
                finish()
                return@launch
            }

            handleLoaded(state)
        }

        val weekStart = WeekStartUtils.getCurrentWeekStart(this)
        // Each header child is cast to TextView; the child at index i shows the label for
        // weekStart advanced by i days, so the first column is the configured week start.
        binding.calendarHeader.root.children.forEachIndexed { index, view ->
            (view as TextView).text =
                StringUtils.getWeekDayText(resources, weekStart.plus(index.toLong()))
        }
    }

    private fun handleLoaded(logState: CreateEditTimeLogViewModel.LogState) {
        this.logState = logState

        val isEdit = logState.taskTimeLogId != null
        // Animates the section resizing when the head click shows or hides its content.
        binding.dateSection.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.title.text =
            if (isEdit) getString(R.string.edit_timing_data) else getString(R.string.add_timing_data)

        // edit text auto select
        binding.hoursInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // selectAll is posted so it runs after the current focus change has been
                    // handled rather than inside it.
                    binding.hoursInput.post {
                        binding.hoursInput.selectAll()
                    }
                }
            }
        binding.minutesInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.minutesInput.post {
                        binding.minutesInput.selectAll()
                    }
                }
            }

        // The listener below only reacts when the position differs from dateType, and a null
        // dateType always counts as a change.
        binding.timeTypeToggler.setPosition(1, false)
        binding.timeTypeToggler.setOnPositionChangedListener { id ->
            if (logState.dateType.value == null || id != logState.dateType.value) {
                logState.dateType.value = id

                val hours = binding.hoursInput.text.toString().toIntOrNull() ?: 0
                val minutes = binding.minutesInput.text.toString().toIntOrNull() ?: 0

                logState.date.value = when (id) {
                    // Moving to 0 shifts the date earlier by the entered duration and moving to 1
                    // shifts it later; for example 1 h 30 min is 90 min, which is 5,400,000 ms.
                    0 -> logState.date.value!! - (hours * 60 + minutes) * 60 * 1000
                    1 -> logState.date.value!! + (hours * 60 + minutes) * 60 * 1000
                    else -> logState.date.value!!
                }
            }
        }

        binding.timePicker.setDefaultMillisecond(logState.date.value!!)
        // Skipping an unchanged value avoids writing the date back when the observer pushes the
        // same value into the picker.
        binding.timePicker.setOnDateTimeChangedListener { date ->
            if (logState.date.value == date) return@setOnDateTimeChangedListener

            logState.date.value = date
        }

        binding.dateSectionHead.setOnClickListener {
            binding.dateSectionContent.visibility =
                if (binding.dateSectionContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.prevMonthButton.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }
        binding.nextMonthButton.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }

        // The calendar is centred on the saved start date's month with 100 months either side; for
        // example March 2024 spans November 2015 to July 2032.
        val startDate = DateUtils.timestampToLocalDate(logState.prevValue.startDate)

        val currentMonth = startDate.yearMonth
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(100)

        binding.calendarView.setup(
            startMonth,
            endMonth,
            WeekStartUtils.getCurrentWeekStart(this)
        )
        // Fills the header before any scroll happens; the listener then keeps it in step with the
        // first visible month.
        binding.monthYear.text = DateUtils.formatToYYYYMMM(currentMonth.atStartOfMonth())
        binding.calendarView.scrollToMonth(currentMonth)
        binding.calendarView.monthScrollListener = { month ->
            binding.monthYear.text = DateUtils.formatToYYYYMMM(month.yearMonth.atStartOfMonth())
        }

        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view) { localDate ->
                logState.date.value?.let { date ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = date
                    calendar.set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
                    logState.date.value = calendar.timeInMillis
                }
            }

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                // Stored so the container's click handler knows which day it currently shows.
                container.day = data
                val textView = container.textView

                textView.text = data.date.dayOfMonth.toString()

                // Days from neighbouring months become INVISIBLE rather than GONE, which keeps
                // their cell space in the grid.
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE

                    // The selected day is checked first, so it keeps the selected style even when
                    // it is also today.
                    val localDate = logState.date.value?.let { DateUtils.timestampToLocalDate(it) }
                    if (localDate != null && localDate == data.date) {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                this@CreateEditTimeLogActivity,
                                R.attr.taskCalendarDateSelectedColor
                            )
                        )
                        textView.background =
                            AppCompatResources.getDrawable(
                                textView.context,
                                R.drawable.task_calendar_date_selected_background
                            )
                    } else if (data.date == LocalDate.now()) {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                this@CreateEditTimeLogActivity,
                                R.attr.taskCalendarDateColor
                            )
                        )
                        textView.background =
                            AppCompatResources.getDrawable(
                                textView.context,
                                R.drawable.task_calendar_date_current_background
                            )
                    } else {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                this@CreateEditTimeLogActivity,
                                R.attr.taskCalendarDateColor
                            )
                        )
                        textView.background = null
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }

        binding.completeButton.setOnClickListener {
            lifecycleScope.launch {
                val hours = binding.hoursInput.text.toString().toIntOrNull() ?: 0
                val minutes = binding.minutesInput.text.toString().toIntOrNull() ?: 0

                // When editing, each field is sent as newly computed only if the state reports it
                // changed, otherwise the saved value is passed back unchanged.
                if (logState.taskTimeLogId != null) {
                    createEditTimeLogViewModel.updateTaskTimeLog(
                        logState.taskTimeLogId,
                        if (logState.isStartDateChanged(hours * 60 + minutes)) {
                            logState.getStartDate(hours * 60 + minutes)
                        } else {
                            logState.prevValue.startDate
                        },
                        if (logState.isTotalSecondsChanged(hours * 60 + minutes)) {
                            // Converts the fields to seconds; 1 h 30 min gives 3600 + 1800 = 5400.
                            hours * 60 * 60 + minutes * 60
                        } else {
                            logState.prevValue.totalSeconds
                        }
                    )
                } else {
                    // Creating always uses the computed start date and the full entered duration.
                    createEditTimeLogViewModel.createTaskTimeLog(
                        logState.task.id,
                        logState.getStartDate(hours * 60 + minutes),
                        hours * 60 * 60 + minutes * 60
                    )
                }

                // Runs after the suspending create or update call returns, so the screen closes
                // only once the call has completed.
                finish()
            }
        }

        logState.date.observe(this) { date ->
            binding.dateSectionHeadContent.text = DateUtils.formatToYYYYMMDD(date)
            // Redraws every day cell so the selected highlight moves to the new date.
            binding.calendarView.notifyCalendarChanged()

            binding.timePicker.setDefaultMillisecond(date)
        }

        // Splits the saved seconds into hours and minutes, rounding a partial minute up; for
        // example 5430 s gives 1 h, and the remaining 1830 s is 30.5 min, shown as 31.
        binding.hoursInput.setText((logState.prevValue.totalSeconds / 3600).toString())
        binding.minutesInput.setText(
            (ceil((logState.prevValue.totalSeconds % 3600) / 60.0).toInt()).toString()
        )
    }

    /**
     * Reuses a day cell view; the callback receives the tapped date and is supplied by the
     * binder's create.
     */
    class DayViewContainer(view: View, onDateChange: (LocalDate) -> Unit) : ViewContainer(view) {
        /**
         * Set by bind before the cell is shown, so the click handler reads the day the cell
         * currently displays.
         */
        lateinit var day: CalendarDay

        val textView: TextView = view.findViewById(R.id.calendarDayText)

        init {
            // only days of the shown month can be picked
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    onDateChange(day.date)
                }
            }
        }
    }
}
