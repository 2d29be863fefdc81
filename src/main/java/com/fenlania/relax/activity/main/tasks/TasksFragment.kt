/*
 * Shows a task calendar with two modes: a week strip with a task list for the chosen date, and a
 * month grid that draws task bars in each day cell. It also has a button that creates a task. All
 * state lives in the activity-scoped TasksViewModel: the fragment observes its LiveData to redraw,
 * and calendar clicks and scrolls write back into it. onCreateView clears the setup flags,
 * onViewCreated wires up listeners and observers, and every onResume runs updateViews. updateViews
 * either scrolls the existing calendars or sets them up again when the date, month or week start
 * has changed. The month grid is set up only after its container has been measured, because the
 * per-week task heights are derived from that size.
 */
package com.fenlania.relax.activity.main.tasks

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.R
import com.fenlania.relax.activity.create_edit_task.CreateEditTaskActivity
import com.fenlania.relax.activity.main.tasks.TasksViewModel.CalendarMode
import com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog.MonthTaskListBottomSheetDialog
import com.fenlania.relax.activity.main.tasks.week_task_list.TaskListAdapter
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.component.task_list_at_date.TaskCardItemMarginDecoration
import com.fenlania.relax.component.task_list_at_date.TaskCardItemTouchHelperCallback
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.databinding.ActivityMainFragmentTasksBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import com.vanniktech.ui.children
import com.vanniktech.ui.parentViewGroup
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class TasksFragment: Fragment() {
    /**
     * Scoped to the host activity, so other fragments of the same activity share these LiveData
     * values, and the values outlive this fragment's view.
     */
    internal val tasksViewModel: TasksViewModel by activityViewModels {TasksViewModel.factory}
    /**
     * Replaced in every onCreateView, so it must not be read before that call or after the view is
     * destroyed.
     */
    private lateinit var binding: ActivityMainFragmentTasksBinding

    /**
     * These three values record what the calendars were last set up with, so updateViews can tell
     * whether a plain scroll is enough or a full setup is needed.
     */
    private var prevWeekCalendarSetupSelectedDate: LocalDate? = null
    private var prevMonthCalendarSetupSelectedMonth: YearMonth? = null
    private var prevSetupStartOfWeek: DayOfWeek? = null
    /**
     * Both flags become true only after setup has run on the current binding's calendar views.
     * While either is false, the mode toggle ignores taps and the week date observer skips
     * redraws.
     */
    private var monthCalendarSetup = false
    private var weekCalendarSetup = false

    /**
     * Registered in a property initializer because registerForActivityResult must be called while
     * the fragment is being created, before it reaches STARTED.
     */
    private val createTaskLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled create flow, or a result without a "goalId" extra, leaves the stored
            // goal id unchanged.
            if (it.resultCode == RESULT_OK) {
                val data: Intent? = it.data
                data?.getStringExtra("goalId")?.also {
                    tasksViewModel.savePrevSelectedGoalId(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentTasksBinding.inflate(inflater, container, false)
        // The fragment instance can outlive its view, for example on the back stack. A new binding
        // has calendars that were never set up, so the flags are cleared. Clearing
        // prevSetupStartOfWeek also makes updateViews label the header again.
        weekCalendarSetup = false
        monthCalendarSetup = false
        prevSetupStartOfWeek = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireActivity().window

        // The lambda in the argument list stores the inactive tab that was picked and unfolds the
        // tabs. The trailing lambda flips the folded flag, which must already hold a value because
        // of the !!.
        val taskListAdapter = TaskListAdapter(window, TaskCardEventHandlerImpl(
            requireContext(),
            parentFragmentManager,
            lifecycleScope,
            tasksViewModel,
        ), {
            tasksViewModel.selectedInactiveTab.value = it
            tasksViewModel.inactiveTabsFolded.value = false
        }) {
            tasksViewModel.inactiveTabsFolded.value = !tasksViewModel.inactiveTabsFolded.value!!
        }
        binding.weekDayTaskList.adapter = taskListAdapter
        binding.weekDayTaskList.layoutManager = LinearLayoutManager(binding.weekDayTaskList.context)
        // Item spacing and the touch helper's value are given in dp and converted to whole pixels
        // here.
        binding.weekDayTaskList.addItemDecoration(TaskCardItemMarginDecoration(DimenUtils.dp2px(8).toInt()))
        ItemTouchHelper(TaskCardItemTouchHelperCallback(DimenUtils.dp2px(10).toInt())).attachToRecyclerView(binding.weekDayTaskList)

        binding.toggleModeButton.setOnClickListener {
            // The month calendar may still be waiting for its first layout. Toggling before both
            // calendars exist would show a grid that has no binder yet.
            if (!monthCalendarSetup || !weekCalendarSetup) return@setOnClickListener
            tasksViewModel.calendarMode.value =
                when(tasksViewModel.calendarMode.value) {
                    CalendarMode.WEEK -> CalendarMode.MONTH
                    else -> CalendarMode.WEEK
                }

            // Logs the mode that was just switched to. Week mode is reported as "calendar_day".
            AnalyticsUtils.logEvent(requireContext(), "open_calendar", mapOf("calendar_type" to if (tasksViewModel.calendarMode.value == CalendarMode.MONTH) "calendar_month" else "calendar_day"))

            // A mode switch always jumps back to today. Week mode selects today's date; month mode
            // selects the current month.
            if (tasksViewModel.calendarMode.value == CalendarMode.WEEK) {
                binding.weekCalendarView.scrollToWeek(LocalDate.now())
                tasksViewModel.weekCalendarSelectedDate.value = LocalDate.now()
            } else{
                binding.monthCalendarView.scrollToMonth(LocalDate.now().yearMonth)
                tasksViewModel.monthCalendarSelectedMonth.value = LocalDate.now().yearMonth
            }
        }

        binding.createTaskButton.setOnClickListener {
            val detailGoalToCreateTask = tasksViewModel.getDetailGoalToCreateTask()
            // No goal can take a new task, so only an alert with an OK button is shown, and no
            // activity is launched.
            if (detailGoalToCreateTask == null) {
                val dialog = AlertDialog(requireContext())
                dialog.setText(
                    getString(R.string.no_active_goal_alert_title),
                    null
                )
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    null,
                    null
                )
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.ok),
                ) { dialog1, which ->
                    dialog.dismiss()
                }
                dialog.setButtonColor(
                    DialogInterface.BUTTON_POSITIVE,
                    dialog.context.getColor(R.color.blue)
                )
                dialog.show()
                return@setOnClickListener
            }

            // Passes the pro status and the goal's current number of task tree nodes. When this
            // returns false, the helper has handled the limit case and creation stops here.
            if (!ProLimitedUtils.checkTaskCountAndShowDialogIfNecessary(
                    requireContext(),
                    parentFragmentManager,
                    tasksViewModel.getIsPro(),
                    detailGoalToCreateTask.detailTaskTreeNodes.size,
                )
            ) {
                return@setOnClickListener
            }

            // In week mode the new task is given the selected date, and in month mode it is given
            // today. A goalId returned on success goes to createTaskLauncher's callback.
            createTaskLauncher.launch(
                CreateEditTaskActivity.getIntentToCreate(
                    requireContext(),
                    detailGoalToCreateTask.goal.id,
                    null,
                    if (tasksViewModel.calendarMode.value == CalendarMode.WEEK) tasksViewModel.weekCalendarSelectedDate.value else LocalDate.now(),
                    true,
                    from="calendar",
                )
            )
        }

        // Setting the selected date only marks cells for a redraw. bind then reads the new value
        // to choose the highlight. Before setup there are no cells to redraw.
        tasksViewModel.weekCalendarSelectedDate.observe(viewLifecycleOwner) {
            if (weekCalendarSetup)
                binding.weekCalendarView.notifyCalendarChanged()
        }
        tasksViewModel.displayMonthText.observe(viewLifecycleOwner) {
            binding.currentMonth.text = it
        }
        // The icon shows the mode that a tap would switch to: the month icon while in week mode,
        // and the reverse.
        tasksViewModel.calendarMode.observe(viewLifecycleOwner) {
            binding.toggleModeButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (it == CalendarMode.WEEK) R.drawable.ic_calendar_month_mode else R.drawable.ic_calendar_week_mode
                )
            )
            // GONE, not INVISIBLE, so the hidden month grid takes no layout space in week mode.
            binding.monthCalendarViewContainer.visibility = if (it == CalendarMode.MONTH) VISIBLE else GONE
            binding.calendarHeader.background = ColorDrawable(
                AttributeUtils.getColorFromAttr(
                    requireContext(),
                    if (it == CalendarMode.MONTH) R.attr.calendarBackground else R.attr.mainViewBackground
                )
            )
        }
        // Month cells hide themselves while detailGoals is null, so they must be rebound once
        // goals arrive. A null dayBinder means the month calendar is still waiting for layout, and
        // rebinding it would do nothing useful.
        tasksViewModel.detailGoals.observe(viewLifecycleOwner) {
            if (binding.monthCalendarView.dayBinder != null) {
                binding.monthCalendarView.notifyCalendarChanged()
            }
        }
        // The list is already filtered by the view model. The fragment just hands it to the
        // adapter.
        tasksViewModel.displayTodayTasks.observe(viewLifecycleOwner) {
            taskListAdapter.submitList(it)
        }
    }

    /**
     * Logged on every resume, not only when the mode changes. The setup check also runs here, so a
     * week-start setting changed on another screen is applied when the user returns.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsUtils.logEvent(requireContext(), "open_calendar", mapOf("calendar_type" to if (tasksViewModel.calendarMode.value == CalendarMode.MONTH) "calendar_month" else "calendar_day"))
        updateViews()
    }

    private fun updateViews() {
        // Falls back to today and the current month while the view model has no selection yet. It
        // does not write these fallbacks back into the view model.
        val selectedDate = tasksViewModel.weekCalendarSelectedDate.value?:LocalDate.now()
        val selectedMonth = tasksViewModel.monthCalendarSelectedMonth.value?:LocalDate.now().yearMonth
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(requireContext())

        // Writes the value only when it differs, so observers of startOfWeek are not triggered
        // again on every resume.
        if (tasksViewModel.startOfWeek.value != startOfWeek) {
            tasksViewModel.startOfWeek.value = startOfWeek
        }

        // A full setup is needed when either calendar has not been set up on this binding, the
        // selected date or month moved since the last setup, or the week start changed. Otherwise
        // scrolling restores the position.
        if (weekCalendarSetup && prevWeekCalendarSetupSelectedDate == selectedDate && startOfWeek == prevSetupStartOfWeek) {
            binding.weekCalendarView.scrollToWeek(selectedDate)
        } else {
            setupWeekCalendar(selectedDate, startOfWeek)
        }

        if (monthCalendarSetup && prevMonthCalendarSetupSelectedMonth == selectedMonth && startOfWeek == prevSetupStartOfWeek) {
            binding.monthCalendarView.scrollToMonth(selectedMonth)
        } else {
            setupMonthCalendar(selectedMonth, startOfWeek)
        }

        // The header labels only depend on the week start. This check also runs after
        // onCreateView, because that call cleared prevSetupStartOfWeek to null.
        if (startOfWeek != prevSetupStartOfWeek) {
            binding.calendarHeaderContent.root.children.forEachIndexed { index, view ->
                if (view is TextView) {
                    // DayOfWeek.plus wraps around the week. With a SUNDAY start, index 0 gives
                    // SUNDAY and index 6 gives SATURDAY. The index counts every child, so the
                    // header's children are assumed to be the seven labels in order.
                    val day = startOfWeek.plus(index.toLong())
                    view.text = StringUtils.getWeekDayText(resources, day)
                    view.setTextColor(AttributeUtils.getColorFromAttr(requireContext(), when(day) {
                        DayOfWeek.SATURDAY -> R.attr.subText2Color
                        DayOfWeek.SUNDAY -> R.attr.subText2Color
                        else -> R.attr.mainTitleColor
                    }))
                }
            }
        }

        // Recorded after both setups, so the next updateViews compares against what was actually
        // set up. The month setup may finish later, inside its layout listener, but it still uses
        // these same values.
        prevWeekCalendarSetupSelectedDate = selectedDate
        prevMonthCalendarSetupSelectedMonth = selectedMonth
        prevSetupStartOfWeek = startOfWeek
    }

    /**
     * The range runs ten years on each side of the date passed in, so scrolling stops at those
     * limits until a later setup moves the range.
     */
    private fun setupWeekCalendar(selectedDate: LocalDate, startOfWeek: DayOfWeek) {
        binding.weekCalendarView.setup(
            selectedDate.minusYears(10),
            selectedDate.plusYears(10),
            startOfWeek
        )

        // Set before the scroll, so a date change fired by the listeners below can already trigger
        // notifyCalendarChanged through the observer.
        weekCalendarSetup = true
        binding.weekCalendarView.scrollToWeek(selectedDate)

        // Keep the selected date inside the week that was scrolled to
        binding.weekCalendarView.weekScrollListener = {
            val selectedDate =  tasksViewModel.weekCalendarSelectedDate.value!!
            val firstDate = it.days.firstOrNull()
            val lastDate = it.days.lastOrNull()
            if (lastDate != null && selectedDate > lastDate.date) {
                // For example, if the selection is the 10th and the user scrolls forward to the
                // week of the 14th to the 20th, the selection moves to the 14th. Scrolling back
                // past it moves it to the last day of that earlier week. Each change goes through
                // the date observer, which redraws the strip. This listener reads the selection
                // with !!, so it assumes the selection is already set.
                tasksViewModel.weekCalendarSelectedDate.value = lastDate.date
            } else if (firstDate != null && selectedDate < firstDate.date) {
                tasksViewModel.weekCalendarSelectedDate.value = firstDate.date
            }
        }
        // Cells are recycled, so bind must set every property it changes on each branch, or a
        // reused cell would keep an old color or background.
        binding.weekCalendarView.dayBinder = object : WeekDayBinder<WeekDayViewContainer> {
            // A tap only updates the view model. The observer on the selected date then redraws
            // every cell.
            override fun create(view: View) = WeekDayViewContainer(view) {
                tasksViewModel.weekCalendarSelectedDate.value = it
            }

            @SuppressLint("SetTextI18n")
            override fun bind(container: WeekDayViewContainer, data: WeekDay) {
                // Stored so the container's click handler can check the position of the day that
                // is shown now.
                container.day = data
                val textView = container.textView
                textView.text = data.date.dayOfMonth.toString()

                // Days outside the set-up range stay INVISIBLE, not GONE, so the seven columns
                // keep their layout.
                if (data.position == WeekDayPosition.RangeDate) {
                    textView.visibility = VISIBLE
                    // The selected style comes first, then today's style, then the plain weekday
                    // color. So a selected date that is also today gets the selected style.
                    if (tasksViewModel.weekCalendarSelectedDate.value!! == data.date) {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                textView.context,
                                R.attr.taskCalendarDateSelectedColor
                            )
                        )
                        textView.background = AppCompatResources.getDrawable(textView.context, R.drawable.task_calendar_date_selected_background)
                    } else {
                        if (data.date == LocalDate.now()) {
                            textView.setTextColor(
                                AttributeUtils.getColorFromAttr(
                                    textView.context,
                                    R.attr.taskCalendarDateColor
                                )
                            )
                            textView.background = AppCompatResources.getDrawable(textView.context, R.drawable.task_calendar_date_current_background)
                        } else {
                            // Saturday and Sunday use the secondary text color. Other days use the
                            // main title color, which matches the header labels.
                            textView.setTextColor(
                                AttributeUtils.getColorFromAttr(
                                    textView.context,
                                    when (data.date.dayOfWeek) {
                                        DayOfWeek.SUNDAY -> R.attr.subText2Color
                                        DayOfWeek.SATURDAY -> R.attr.subText2Color
                                        else -> R.attr.mainTitleColor
                                    }
                                )
                            )
                            textView.background = null
                        }
                    }
                } else {
                    textView.visibility = INVISIBLE
                }
            }
        }
    }

    /**
     * The two branches below run the same setup. The only difference is whether it runs now or
     * after the container's next layout, because the cells capture the container's height and
     * width at that moment.
     */
    private fun setupMonthCalendar(selectedMonth: YearMonth, startOfWeek: DayOfWeek) {
        val container = binding.calendarContainer

        // The month cells need the container size, so wait for a layout pass if it is not measured yet
        if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
            // These sizes are captured once by the binder. If the container is resized later,
            // nothing is recomputed until the month calendar is set up again.
            val monthCalendarHeight = binding.calendarContainer.height
            val monthCalendarWidth = binding.calendarContainer.width
            binding.monthCalendarView.setup(
                selectedMonth.plusYears(-10),
                selectedMonth.plusYears(10),
                startOfWeek
            )
            monthCalendarSetup = true
            binding.monthCalendarView.scrollToMonth(selectedMonth)
            // Each month scroll stores the month now showing. This is separate from the week
            // strip's selected date.
            binding.monthCalendarView.monthScrollListener = {
                tasksViewModel.monthCalendarSelectedMonth.value = it.yearMonth
            }
            binding.monthCalendarView.dayBinder = object : MonthDayBinder<MonthDayViewContainer> {
                override fun create(view: View): MonthDayViewContainer {
                    // The cell height is switched to WRAP_CONTENT so each cell sizes to its own
                    // content rather than keeping the height it was inflated with.
                    val layoutParams = view.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = layoutParams
                    // A tap on a day of the shown month opens the bottom sheet with that date and
                    // its month.
                    return MonthDayViewContainer(view) {
                        MonthTaskListBottomSheetDialog.open(parentFragmentManager, it.yearMonth, it)
                    }
                }

                override fun bind(container: MonthDayViewContainer, data: CalendarDay) {
                    // Leading and trailing cells are mapped to the month being shown, so every
                    // cell on one page reads the same month's data. For example, on a March page,
                    // a leading Feb 27 InDate gives Feb + 1 = March, and a trailing Apr 2 OutDate
                    // gives Apr − 1 = March.
                    val currentMonth = when(data.position) {
                        DayPosition.MonthDate -> {
                            data.date.yearMonth
                        }
                        DayPosition.InDate -> {
                            data.date.yearMonth.plusMonths(1)
                        }
                        DayPosition.OutDate -> {
                            data.date.yearMonth.minusMonths(1)
                        }
                    }
                    // Until detailGoals has loaded, the whole cell is hidden and binding stops
                    // early. The detailGoals observer redraws the calendar once the goals arrive.
                    val calendarData = tasksViewModel.detailGoals.value?.let { tasksViewModel.getCalendarData(currentMonth, it, startOfWeek) }?:run {
                        container.view.visibility = INVISIBLE
                        return
                    }

                    // Heights are derived from the month's data and the container height captured
                    // at setup. Week rows with more tasks can therefore get more room in their
                    // cells.
                    val weekIndexToTaskListViewHeight: Map<Int, Int> = getTasksContainerHeightByWeekIndex(currentMonth, monthCalendarHeight, calendarData)

                    // Made visible again, because a recycled cell may have been hidden earlier by
                    // the null-goals branch.
                    container.view.visibility = VISIBLE

                    container.day = data
                    // Draws this date's task bars into the cell's task container, using the
                    // captured container width and the same week start as the grid.
                    CalendarMonthViewUtils.updateTasksContainer(
                        container.taskContainer.context,
                        weekIndexToTaskListViewHeight,
                        monthCalendarWidth,
                        container.taskContainer,
                        data.date,
                        calendarData,
                        startOfWeek,
                    )

                    val textView = container.textView
                    textView.text = data.date.dayOfMonth.toString()
                    // The month grid has no selected date, so today takes the "selected" highlight
                    // here. All other days get the weekday colors.
                    if (data.date == LocalDate.now()) {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                textView.context,
                                R.attr.taskCalendarDateSelectedColor
                            )
                        )
                        textView.background = AppCompatResources.getDrawable(textView.context, R.drawable.task_calendar_date_selected_background)
                    } else {
                        textView.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                textView.context,
                                when (data.date.dayOfWeek) {
                                    DayOfWeek.SUNDAY -> R.attr.subText2Color
                                    DayOfWeek.SATURDAY -> R.attr.subText2Color
                                    else -> R.attr.mainTitleColor
                                }
                            )
                        )
                        textView.background = null
                    }

                    // Leading and trailing days keep their cell but hide the date and task bars.
                    // Their task containers are still filled above, so bars can line up across a
                    // week row.
                    if (data.position == DayPosition.MonthDate) {
                        container.textView.visibility = VISIBLE
                        container.taskContainer.visibility = VISIBLE
                    } else {
                        container.textView.visibility = INVISIBLE
                        container.taskContainer.visibility = INVISIBLE
                    }
                }
            }

        } else {
            // Used when the container has not been measured or has a layout pending. The listener
            // runs once, on the next layout change, and then does the same setup as above with the
            // sizes it sees at that point.
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so later layout passes do not set the month calendar up again
                    // and reset its scroll position.
                    view.removeOnLayoutChangeListener(this)
                    val monthCalendarHeight = binding.calendarContainer.height
                    val monthCalendarWidth = binding.calendarContainer.width
                    binding.monthCalendarView.setup(
                        selectedMonth.plusYears(-10),
                        selectedMonth.plusYears(10),
                        startOfWeek
                    )
                    monthCalendarSetup = true
                    binding.monthCalendarView.scrollToMonth(selectedMonth)
                    binding.monthCalendarView.monthScrollListener = {
                        tasksViewModel.monthCalendarSelectedMonth.value = it.yearMonth
                    }
                    binding.monthCalendarView.dayBinder =
                        object : MonthDayBinder<MonthDayViewContainer> {
                            override fun create(view: View): MonthDayViewContainer {
                                val layoutParams = view.layoutParams
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                view.layoutParams = layoutParams
                                return MonthDayViewContainer(view) {
                                    MonthTaskListBottomSheetDialog.open(parentFragmentManager, it.yearMonth, it)
                                }
                            }

                            override fun bind(container: MonthDayViewContainer, data: CalendarDay) {
                                val currentMonth = when (data.position) {
                                    DayPosition.MonthDate -> {
                                        data.date.yearMonth
                                    }
                                    DayPosition.InDate -> {
                                        data.date.yearMonth.plusMonths(1)
                                    }
                                    DayPosition.OutDate -> {
                                        data.date.yearMonth.minusMonths(1)
                                    }
                                }
                                val calendarData =
                                    tasksViewModel.detailGoals.value?.let { tasksViewModel.getCalendarData(currentMonth, it, startOfWeek) } ?: run {
                                        container.view.visibility = INVISIBLE
                                        return
                                    }

                                val weekIndexToTaskListViewHeight: Map<Int, Int> =
                                    getTasksContainerHeightByWeekIndex(
                                        currentMonth,
                                        monthCalendarHeight,
                                        calendarData
                                    )

                                container.view.visibility = VISIBLE

                                container.day = data
                                CalendarMonthViewUtils.updateTasksContainer(
                                    container.taskContainer.context,
                                    weekIndexToTaskListViewHeight,
                                    monthCalendarWidth,
                                    container.taskContainer,
                                    data.date,
                                    calendarData,
                                    startOfWeek,
                                )

                                val textView = container.textView
                                textView.text = data.date.dayOfMonth.toString()
                                if (data.date == LocalDate.now()) {
                                    textView.setTextColor(
                                        AttributeUtils.getColorFromAttr(
                                            textView.context,
                                            R.attr.taskCalendarDateSelectedColor
                                        )
                                    )
                                    textView.background =
                                        AppCompatResources.getDrawable(
                                            textView.context,
                                            R.drawable.task_calendar_date_selected_background
                                        )
                                } else {
                                    textView.setTextColor(
                                        AttributeUtils.getColorFromAttr(
                                            textView.context,
                                            when (data.date.dayOfWeek) {
                                                DayOfWeek.SUNDAY -> R.attr.subText2Color
                                                DayOfWeek.SATURDAY -> R.attr.subText2Color
                                                else -> R.attr.mainTitleColor
                                            }
                                        )
                                    )
                                    textView.background = null
                                }

                                if (data.position == DayPosition.MonthDate) {
                                    container.textView.visibility = VISIBLE
                                    container.taskContainer.visibility = VISIBLE
                                } else {
                                    container.textView.visibility = INVISIBLE
                                    container.taskContainer.visibility = INVISIBLE
                                }
                            }
                        }
                }
            })
        }

        // Marks the container as needing layout, so its next layout pass is not skipped. This runs
        // in both branches.
        binding.calendarContainer.forceLayout()
    }

    /**
     * Forwards to CalendarMonthViewUtils with the same arguments. Both binder variants call it.
     */
    fun getTasksContainerHeightByWeekIndex(
        month: YearMonth,
        calendarContainerHeight: Int,
        calendarData: CalendarData
    ): Map<Int, Int> {
        return CalendarMonthViewUtils.getTasksContainerHeightByWeekIndex(
            month,
            calendarContainerHeight,
            calendarData,
        )
    }

    /**
     * Holds one week-strip cell. The click callback receives the tapped date.
     */
    private class WeekDayViewContainer(view: View, onDateChange: (LocalDate) -> Unit) : ViewContainer(view) {
        lateinit var day: WeekDay
        val textView = view.findViewById<TextView>(R.id.calendarDayText)

        init {
            view.setOnClickListener {
                // day is set in bind before the cell is shown, so a tap can read it. Taps on days
                // outside the set-up range are ignored.
                if (day.position != WeekDayPosition.RangeDate) return@setOnClickListener
                onDateChange(day.date)
            }
        }
    }

    /**
     * Holds one month-grid cell: its date label and the container its task bars are drawn into.
     */
    private class MonthDayViewContainer(view: View, onDateChange: (LocalDate) -> Unit) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val textView = view.findViewById<TextView>(R.id.calendarDayText)
        val taskContainer: LinearLayout = view.findViewById(R.id.taskContainer)

        init {
            // Turns off clipping on the parent view group, so content inside this cell can be
            // drawn past the cell's bounds, for example task bars that run across neighbouring
            // days.
            view.parentViewGroup.clipChildren = false
            view.setOnClickListener {
                // Only days of the shown month open the task list. Taps on leading and trailing
                // days do nothing.
                if (day.position != DayPosition.MonthDate) return@setOnClickListener
                onDateChange(day.date)
            }
        }
    }
}
