/*
 * Edits a task's title, description, date (one day on a calendar or a range), time (one time or a
 * range), notification, repeat rule, quantity tracking and goal, then hands the result to the view
 * model to create or update the task. onCreate reads the intent extras and asks the view model to
 * load either by goal id (create) or by task id (edit). When the view model's loadResult emits a
 * non-null LoadResult, every widget listener is wired to write into that LoadResult's LiveData
 * fields, and observers push those fields back into the widgets. Edits that change the dates, the
 * repeat rule or the quantity bounds call resetDailyGoal, which recomputes the quantity daily
 * goal. The complete button saves through a coroutine, and back navigation asks before discarding
 * changes.
 */
package com.fenlania.relax.activity.create_edit_task

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.PopupUtils
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog.ChangeGoalBottomSheetDialog
import com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog.LoopInfoBottomSheetDialog
import com.fenlania.relax.activity.notification_permissions.NotificationPermissionsActivity
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.databinding.ActivityCreateEditTaskBinding
import com.fenlania.relax.databinding.QuantityTaskProgressCalculationTypePopupMenuContentBinding
import com.fenlania.relax.databinding.SubtaskAssociatedPopupContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.CommonConfirmUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.ScrollableEditTextOnTouchListener
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.TDAnalyticsUtils
import com.fenlania.relax.utils.TaskLoopInfoUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.vanniktech.ui.Color
import com.vanniktech.ui.ColorDrawable
import com.vanniktech.ui.children
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Screen for creating a new task under a goal or editing an existing task; the mode depends on
 * whether a "taskId" extra is present.
 */
class CreateEditTaskActivity : BaseActivity() {
    companion object {
        /**
         * Only the task id is passed, so onCreate takes the edit branch and loads the task by id.
         */
        fun startActivityToEdit(context: Context, taskId: UUID, options: Bundle? = null) {
            val intent = Intent(context, CreateEditTaskActivity::class.java)
            intent.putExtra("taskId", taskId.toString())
            context.startActivity(intent, options)
        }

        /**
         * All ids and the date travel as strings; "parentTaskId" and "sourceView" are written even
         * when null, so getStringExtra later returns null for them. The date uses LocalDate's ISO
         * text, which LocalDate.parse reads back in onCreate. goalChangeable decides whether the
         * goal section is shown while creating.
         */
        fun getIntentToCreate(
            context: Context,
            goalId: UUID,
            parentTaskId: UUID? = null,
            defaultDate: LocalDate? = null,
            goalChangeable: Boolean = false,
            sourceView: String? = null,
        ): Intent {
            return Intent(context, CreateEditTaskActivity::class.java).apply {
                putExtra("goalId", goalId.toString())
                putExtra("parentTaskId", parentTaskId?.toString())
                defaultDate?.also { putExtra("defaultDate", it.toString()) }
                putExtra("goalChangeable", goalChangeable)
                putExtra("sourceView", sourceView)
            }
        }

        /**
         * Builds the intent with getIntentToCreate and starts it with optional activity options.
         */
        fun startActivityToCreate(
            context: Context,
            goalId: UUID,
            parentTaskId: UUID? = null,
            defaultDate: LocalDate? = null,
            goalChangeable: Boolean = false,
            options: Bundle? = null,
            sourceView: String? = null,
        ) {
            val intent = getIntentToCreate(
                context = context,
                goalId = goalId,
                parentTaskId = parentTaskId,
                defaultDate = defaultDate,
                goalChangeable = goalChangeable,
                sourceView = sourceView,
            )

            context.startActivity(intent, options)
        }
    }

    /**
     * The view model comes from its own Factory and outlives configuration changes, so the loaded
     * LoadResult survives rotation.
     */
    private val createEditTaskViewModel: CreateEditTaskViewModel by viewModels { CreateEditTaskViewModel.Factory }

    /**
     * Inflated at the start of onCreate; every other member reads it only after that.
     */
    lateinit var binding: ActivityCreateEditTaskBinding

    /**
     * Non-null while the subtask hint popup exists; it blocks a second popup and is cleared in the
     * popup's dismiss listener.
     */
    private var subtaskAssociatedPopup: BasePopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEditTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)

        // Read once here and handed to handleCompleteClick; the header, calendar and daily goal
        // code read the week start again on their own.
        val currentWeekStart: DayOfWeek = WeekStartUtils.getCurrentWeekStart(this)

        val intent = intent
        // UUID.fromString throws on a malformed id string, so the extras must hold well-formed
        // UUID text.
        val goalId: UUID? = intent.getStringExtra("goalId")?.let { UUID.fromString(it) }
        val taskId: UUID? = intent.getStringExtra("taskId")?.let { UUID.fromString(it) }
        val defaultDate: LocalDate? = intent.getStringExtra("defaultDate")?.let { LocalDate.parse(it) }

        // Create mode requires a goal id: if neither "taskId" nor "goalId" is present, goalId!!
        // throws.
        if (taskId == null) {
            createEditTaskViewModel.loadByGoalId(goalId!!, defaultDate)
            binding.titleInput.requestFocus()
        } else {
            // Edit mode swaps the screen title and the button text; the optional default date is
            // passed in this mode too.
            createEditTaskViewModel.loadByTaskId(taskId, defaultDate)
            binding.title.text = getString(R.string.edit_task_title)
            binding.completeButton.text = getString(R.string.complete)
        }

        binding.descriptionInput.setOnTouchListener(ScrollableEditTextOnTouchListener(binding.descriptionInput))

        // Routes through the overridden onBackPressed so that the discard confirmation also
        // applies to the on-screen back button.
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Receives the repeat rule chosen in LoopInfoBottomSheetDialog; a result that arrives
        // before the load finishes is dropped. The bundle value must be a TaskLoopInfoData, or the
        // cast throws. A new rule changes how many days are scheduled, so the daily goal is
        // recomputed.
        supportFragmentManager.setFragmentResultListener(
            "LoopInfoBottomSheetDialog:loopInfo",
            this
        ) { _, bundle ->
            val loadResult: LoadResult = createEditTaskViewModel.loadResult.value ?: return@setFragmentResultListener
            val loopInfoData = bundle.getSerializable("loopInfo") as TaskLoopInfoData
            loadResult.loopInfoData.value = loopInfoData
            resetDailyGoal(loadResult)
        }

        val weekStart = WeekStartUtils.getCurrentWeekStart(this)
        // Labels the header columns starting at the week start; DayOfWeek.plus wraps, so with a
        // SATURDAY start index 2 gives MONDAY. Every child must be a TextView, or the cast throws.
        binding.calendarHeader.root.children.forEachIndexed { index, view ->
            (view as TextView).text = StringUtils.getWeekDayText(resources, weekStart.plus(index.toLong()))
        }

        // All wiring happens inside this observer, so each handler captures the LoadResult it is
        // given; null emissions are ignored.
        createEditTaskViewModel.loadResult.observe(this) {
            if (it == null) {
                return@observe
            }

            val loadResult: LoadResult = it

            binding.completeButton.setOnClickListener {
                handleCompleteClick(loadResult, currentWeekStart)
            }

            // Position 0 shows the calendar for one day and 1 shows the range picker (see the
            // observer on dateSectionActiveTab). Changing the tab changes which dates count, so
            // the daily goal is recomputed.
            binding.dateSectionTabToggler.setOnPositionChangedListener { position ->
                if (loadResult.dateSectionActiveTab.value != position) {
                    loadResult.dateSectionActiveTab.value = position
                    resetDailyGoal(loadResult)
                }
            }

            binding.clearDateButton.setOnClickListener {
                clearDateSection(loadResult)
            }

            binding.dateSectionHead.setOnClickListener {
                toggleDateSectionVisible(loadResult)
            }

            // Both month buttons step from calendarCurrentMonth, which the scroll listener below
            // keeps in step with the visible month.
            binding.prevMonthButton.setOnClickListener {
                loadResult.calendarCurrentMonth.value?.also { month ->
                    binding.calendarView.smoothScrollToMonth(month.previousMonth)
                }
            }

            binding.nextMonthButton.setOnClickListener {
                loadResult.calendarCurrentMonth.value?.also { month ->
                    binding.calendarView.smoothScrollToMonth(month.nextMonth)
                }
            }

            // The calendar spans 100 months before and after the current month, 201 months in all.
            val yearMonth = YearMonth.now()
            binding.calendarView.setup(
                startMonth = yearMonth.minusMonths(100),
                endMonth = yearMonth.plusMonths(100),
                firstDayOfWeek = WeekStartUtils.getCurrentWeekStart(this)
            )
            // Keeps calendarCurrentMonth equal to the month scrolled into view, which drives the
            // header text and the month buttons.
            binding.calendarView.monthScrollListener = { month ->
                loadResult.calendarCurrentMonth.value = month.yearMonth
            }
            // create attaches the click handler once per cell and bind refreshes it per day. Days
            // from the neighbouring months are INVISIBLE, so they keep their grid space, and
            // DayViewContainer ignores clicks on them. A cell is selected when its date equals
            // singleDate.
            binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(view) { date -> changeSingleDate(loadResult, date) }
                }

                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    container.day = data
                    container.textView.text = data.date.dayOfMonth.toString()
                    container.textView.visibility =
                        if (data.position == DayPosition.MonthDate) View.VISIBLE else View.INVISIBLE
                    container.textView.isSelected = data.date == loadResult.singleDate.value
                }
            }

            // The first callback stores the new range and recomputes the daily goal; the other two
            // callbacks only recompute it.
            binding.dateRangePicker.setup(
                loadResult.dateRange,
                { range ->
                    loadResult.dateRange.value = range
                    resetDailyGoal(loadResult)
                },
                { _ -> resetDailyGoal(loadResult) },
                { _ -> resetDailyGoal(loadResult) },
            )

            // Time does not affect the day count, so unlike the date tab this does not recompute
            // the daily goal.
            binding.timeSectionTabToggler.setOnPositionChangedListener { position ->
                if (loadResult.timeSectionActiveTab.value != position) {
                    loadResult.timeSectionActiveTab.value = position
                }
            }

            binding.clearTimeButton.setOnClickListener {
                clearTimeSection(loadResult)
            }

            binding.timeSectionHead.setOnClickListener {
                toggleTimeSectionVisible(loadResult)
            }

            // Times are stored as minutes since midnight; DateUtils turns them into the
            // milliseconds the picker expects.
            loadResult.singleTime.value?.also { binding.singleTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it)) }
            // The picker's epoch milliseconds become a local time in the system zone and then
            // minutes since midnight; 14:30 gives 14 * 60 + 30 = 870. Writing only on change keeps
            // this listener and the singleTime observer, which feeds the picker, from echoing each
            // other endlessly.
            binding.singleTimePicker.setOnDateTimeChangedListener { millisecond ->
                val time = Instant.ofEpochMilli(millisecond).atZone(ZoneId.systemDefault()).toLocalTime()
                val minutes = time.hour * 60 + time.minute
                if (loadResult.singleTime.value != minutes) {
                    loadResult.singleTime.value = minutes
                }
            }

            loadResult.timeRange.value?.also {
                binding.startTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it.first))
                binding.endTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it.second))
            }
            binding.startTimePicker.setOnDateTimeChangedListener { millisecond ->
                val time = Instant.ofEpochMilli(millisecond).atZone(ZoneId.systemDefault()).toLocalTime()
                val minutes = time.hour * 60 + time.minute
                // Keeps the current end and replaces the start; with no range stored, the end
                // copies the start, so picking 09:00 gives (540, 540).
                val range = Pair(minutes, loadResult.timeRange.value?.second ?: minutes)
                if (loadResult.timeRange.value != range) {
                    loadResult.timeRange.value = range
                }
            }
            binding.endTimePicker.setOnDateTimeChangedListener { millisecond ->
                val time = Instant.ofEpochMilli(millisecond).atZone(ZoneId.systemDefault()).toLocalTime()
                val minutes = time.hour * 60 + time.minute
                // Mirror of the start picker: keeps the start, or uses the new minutes as the
                // start when no range exists yet.
                val range = Pair(loadResult.timeRange.value?.first ?: minutes, minutes)
                if (loadResult.timeRange.value != range) {
                    loadResult.timeRange.value = range
                }
            }

            // The change check stops the needNotification observer, which sets isChecked, from
            // re-entering this block. Turning it on may show the permission alert.
            binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (loadResult.needNotification.value != isChecked) {
                    loadResult.needNotification.value = isChecked

                    if (isChecked) {
                        showNotificationAlertIfNecessary()
                    }
                }
            }

            // Requires the goal to be loaded (goal.value!!). Turning sync on copies the goal's
            // dates into dateRange only when the goal has both a start and an end; turning it off
            // leaves the range as it is.
            binding.syncGoalDateSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (loadResult.syncGoalDate.value != isChecked) {
                    loadResult.syncGoalDate.value = isChecked
                    val goal = loadResult.goal.value!!
                    if (isChecked && goal.startDateString != null && goal.endDateString != null) {
                        loadResult.dateRange.value = Pair(goal.startDateString, goal.endDateString)
                        resetDailyGoal(loadResult)
                    }
                }
            }

            binding.loopInfoButton.setOnClickListener {
                // Opens the repeat rule editor with the current rule, or a default
                // TaskLoopInfoData when none is set; its result comes back through the fragment
                // result listener in onCreate.
                LoopInfoBottomSheetDialog.open(supportFragmentManager, loadResult.loopInfoData.value ?: TaskLoopInfoData())
            }

            // Turning tracking on for the first time creates default quantity data and copies it
            // into the inputs and the switch; later toggles keep the existing data.
            binding.quantitySwitch.setOnCheckedChangeListener { _, isChecked ->
                if (loadResult.quantityEnabled.value != isChecked) {
                    loadResult.quantityEnabled.value = isChecked

                    if (isChecked) {
                        AnalyticsUtils.logEvent(this@CreateEditTaskActivity, "task_quantity_on")
                    }

                    if (isChecked && loadResult.quantityInfoData.value == null) {
                        loadResult.quantityInfoData.value =
                            TaskQuantityInfoData.createDefault()
                        // Once the text listeners below exist, these setText calls fire them, but
                        // they write only when the parsed value differs from the stored one.
                        binding.quantityStartValueInput.setText(StringUtils.quantityValueToString(loadResult.quantityInfoData.value?.startValue ?: 0.0))
                        binding.quantityEndValueInput.setText(StringUtils.quantityValueToString(loadResult.quantityInfoData.value?.endValue ?: 0.0))
                        binding.quantitySubtaskAssociatedSwitch.isChecked = loadResult.quantityInfoData.value?.subtaskAssociated ?: false
                        resetDailyGoal(loadResult)
                    }
                }
            }
            binding.quantityStartValueInput.setText(StringUtils.quantityValueToString(loadResult.quantityInfoData.value?.startValue ?: 0.0))
            // Blank or non-numeric text counts as 0.0, so "12.5" stores 12.5 and "" stores 0.0. If
            // there is no quantity data yet, copy on null gives null and nothing is stored.
            binding.quantityStartValueInput.doOnTextChanged { text, _, _, _ ->
                val startValue = text?.toString()?.toDoubleOrNull() ?: 0.0
                if (loadResult.quantityInfoData.value?.startValue != startValue) {
                    loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(startValue = startValue)
                    resetDailyGoal(loadResult)
                }
            }
            // Same handling as the start input, for the end value.
            binding.quantityEndValueInput.setText(StringUtils.quantityValueToString(loadResult.quantityInfoData.value?.endValue ?: 0.0))
            binding.quantityEndValueInput.doOnTextChanged { text, _, _, _ ->
                val endValue = text?.toString()?.toDoubleOrNull() ?: 0.0
                if (loadResult.quantityInfoData.value?.endValue != endValue) {
                    loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(endValue = endValue)
                    resetDailyGoal(loadResult)
                }
            }

            binding.quantityDailyGoalLabel.setOnClickListener {
                QuantityDailyGoalInstructionsBottomSheetDialog.Companion.open(
                    supportFragmentManager
                )
            }

            // The value confirmed in the dialog is stored as it is; any later resetDailyGoal call
            // overwrites it with the computed value.
            binding.quantityDailyGoalButton.setOnClickListener {
                val dialog = QuantityDailyGoalDialog(this@CreateEditTaskActivity)
                dialog.setInitialValue(loadResult.quantityInfoData.value?.dailyGoal ?: 0.0)
                dialog.setOnConfirmClickListener { dailyGoal ->
                    loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(dailyGoal = dailyGoal)
                }
                dialog.show()
            }

            binding.quantityCalculationTypeInstructionsIcon.setOnClickListener {
                QuantityTaskProgressCalcTypeBottomSheetDialog.Companion.open(
                    supportFragmentManager
                )
            }

            binding.quantityCalculationTypeValue.setOnClickListener {
                showProgressCalculationTypePopupMenu()
            }

            binding.quantitySubtaskAssociatedSwitch.isChecked = loadResult.quantityInfoData.value?.subtaskAssociated ?: false
            // Linking progress to subtasks needs an available plan. Without one, the switch is set
            // back off, which runs this listener again with false, and the subscription screen
            // opens. Otherwise the flag is copied into the quantity data when it changes.
            binding.quantitySubtaskAssociatedSwitch.setOnCheckedChangeListener { _, isChecked ->
                val create = createEditTaskViewModel.currentPlan.value?.vipInfo?.available ?: false
                if (isChecked && !create) {
                    binding.quantitySubtaskAssociatedSwitch.isChecked = false
                    ProSubscriptionActivity.startActivity(this)
                } else {
                    if (loadResult.quantityInfoData.value?.subtaskAssociated != isChecked) {
                        loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(
                            subtaskAssociated = isChecked,
                        )

                        if (isChecked) {
                            AnalyticsUtils.logEvent(this, "task_quantity_include_subtasks_on")
                        }
                    }
                }
            }

            binding.goalSectionHead.setOnClickListener {
                loadResult.goal.value!!
                ChangeGoalBottomSheetDialog().show(supportFragmentManager, "TaskChangeGoalBottomSheetDialog")
            }

            // The input is rewritten only when its text differs from the stored value, so matching
            // updates leave the field untouched.
            loadResult.title.observe(this) {
                if (binding.titleInput.text.toString() != it) {
                    binding.titleInput.setText(it)
                }
            }
            loadResult.description.observe(this) {
                if (binding.descriptionInput.text.toString() != it) {
                    binding.descriptionInput.setText(it)
                }
            }
            loadResult.dataSectionHeadLoopDrawableVisible.observe(this) {
                binding.dateSectionHeadLoopIcon.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            loadResult.dateSectionHeadContent.observe(this) {
                binding.dateSectionHeadContent.text = it
            }
            loadResult.dateSectionClearVisible.observe(this) {
                binding.clearDateButton.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            loadResult.dateSectionVisible.observe(this) {
                binding.dateSection.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            // The calendar keeps no selection state of its own; a full refresh lets bind mark the
            // new date.
            loadResult.singleDate.observe(this) {
                binding.calendarView.notifyCalendarChanged()
            }
            loadResult.calendarCurrentMonth.observe(this) {
                binding.calendarMonthText.text = it?.toString()
            }
            // Tab 0 shows the one-day calendar and tab 1 the range picker.
            loadResult.dateSectionActiveTab.observe(this) {
                binding.calendarView.visibility = if (it == 0) View.VISIBLE else View.GONE
                binding.dateRangePicker.visibility = if (it == 1) View.VISIBLE else View.GONE
            }
            loadResult.timeSectionHeadContent.observe(this) {
                binding.timeSectionHeadContent.text = it
            }
            loadResult.timeSectionClearVisible.observe(this) {
                binding.clearTimeButton.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            loadResult.timeSectionVisible.observe(this) {
                binding.timeSection.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            // Tab 0 shows the single time picker and tab 1 shows both range pickers.
            loadResult.timeSectionActiveTab.observe(this) {
                binding.singleTimePicker.visibility = if (it == 0) View.VISIBLE else View.GONE
                binding.startTimePicker.visibility = if (it == 1) View.VISIBLE else View.GONE
                binding.endTimePicker.visibility = if (it == 1) View.VISIBLE else View.GONE
            }
            loadResult.singleTime.observe(this) { minutes ->
                minutes?.also { binding.singleTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it)) }
            }
            loadResult.timeRange.observe(this) { range ->
                range?.also {
                    binding.startTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it.first))
                    binding.endTimePicker.setDefaultMillisecond(DateUtils.getTimeOfTheDayByMinutes(it.second))
                }
            }
            loadResult.needNotification.observe(this) {
                binding.notificationSwitch.isChecked = it == true
            }
            loadResult.syncGoalDate.observe(this) {
                binding.syncGoalDateSwitch.isChecked = it == true
            }
            loadResult.loopInfoData.observe(this) {
                binding.loopInfoButton.isSelected = it != null
            }
            loadResult.quantityEnabled.observe(this) {
                binding.quantitySwitch.isChecked = it == true
            }
            // distinctUntilChanged means the hint popup is tried only when visibility actually
            // flips; showSubtaskAssociatedPopup has its own guards as well.
            loadResult.quantitySectionVisible.distinctUntilChanged().observe(this) {
                binding.quantitySection.visibility = if (it == true) View.VISIBLE else View.GONE
                if (it == true) {
                    showSubtaskAssociatedPopup()
                }
            }
            loadResult.quantityInfoData.observe(this) {
                binding.quantityDailyGoalValue.text = StringUtils.quantityValueToString(it?.dailyGoal ?: 0.0)
            }
            loadResult.goal.observe(this) {
                binding.goalName.text = it?.title
            }

            // The goal section is hidden only when creating without "goalChangeable"; while
            // editing it is always shown.
            if (loadResult.task == null && !intent.getBooleanExtra("goalChangeable", false)) {
                binding.goalSection.visibility = View.GONE
                binding.goalSectionTitle.visibility = View.GONE
            } else {
                binding.goalSection.visibility = View.VISIBLE
                binding.goalSectionTitle.visibility = View.VISIBLE
            }

            // Until this runs 300 ms later, size changes from filling in the loaded data are not
            // animated. mainView must already have a LayoutTransition, since layoutTransition is
            // null otherwise.
            binding.mainView.postDelayed({
                binding.mainView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            }, 300)
        }

        // The pro badge shows unless the plan reports vipInfo available, including while no plan
        // is loaded.
        createEditTaskViewModel.currentPlan.observe(this) {
            binding.quantitySubtaskAssociatedProIcon.visibility =
                if (it?.vipInfo?.available == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the inputs when the button is clicked and creates a task when LoadResult holds no
     * existing task, otherwise updates it; createTask suspends, hence the coroutine.
     */
    private fun handleCompleteClick(loadResult: LoadResult, startOfWeek: DayOfWeek) {
        lifecycleScope.launch {
            val title = binding.titleInput.text.toString()
            val description = binding.descriptionInput.text.toString()
            if (loadResult.task == null) {
                createTask(title, description)
            } else {
                updateTask(title, description, startOfWeek)
            }
        }
    }

    /**
     * The callback calls super.onBackPressed, which finishes the screen; hasChanges compares the
     * current input text with the loaded values.
     */
    override fun onBackPressed() {
        CommonConfirmUtils.confirmDiscardChanges(
            this,
            createEditTaskViewModel.hasChanges(
                binding.titleInput.text.toString(),
                binding.descriptionInput.text.toString()
            )
        ) {
            super.onBackPressed()
        }
    }

    /**
     * Closes at once after the update call and sets no activity result.
     */
    fun updateTask(title: String, description: String, startOfWeek: DayOfWeek) {
        createEditTaskViewModel.updateTask(title, description, startOfWeek)
        finish()
    }

    /**
     * Sets RESULT_OK with the new task's goal id only when creation returns a task; the screen
     * closes either way, and on failure the caller gets the default cancelled result.
     */
    suspend fun createTask(title: String, description: String) {
        val task = createEditTaskViewModel.createTask(
            title,
            description,
            getIntent().getStringExtra("parentTaskId")?.let { UUID.fromString(it) }
        )
        if (task != null) {
            AnalyticsUtils.logEvent(this, "create_task", mapOf(
                "source_view" to (intent.getStringExtra("sourceView") ?: "unknown")
            ))
            TDAnalyticsUtils.logEvent(this, "create_task")

            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("goalId", task.goalId.toString())
            })
        }
        finish()
    }

    /**
     * Opening fills in default times only where none are set, turns notifications on and may show
     * the permission alert. Closing only collapses the section, so the chosen times stay.
     */
    private fun toggleTimeSectionVisible(loadResult: LoadResult) {
        if (loadResult.timeSectionVisible.value == false) {
            val defaultTaskMinutesRange = DateUtils.getDefaultTaskMinutesRange()
            if (loadResult.singleTime.value == null) {
                loadResult.singleTime.value = defaultTaskMinutesRange.first
            }
            if (loadResult.timeRange.value == null) {
                loadResult.timeRange.value = defaultTaskMinutesRange
            }
            loadResult.needNotification.value = true
            loadResult.timeSectionExpanded.value = true

            showNotificationAlertIfNecessary()
        } else {
            loadResult.timeSectionExpanded.value = false
        }
    }

    /**
     * Resets to the single time tab and drops both times; needNotification and the section's
     * expanded state are left unchanged.
     */
    private fun clearTimeSection(loadResult: LoadResult) {
        loadResult.timeSectionActiveTab.value = 0
        loadResult.timeRange.value = null
        loadResult.singleTime.value = null
    }

    /**
     * Declining turns the task's notification off, and the needNotification observer then unchecks
     * the switch.
     */
    private fun showNotificationAlertIfNecessary() {
        if (NotificationPermissionsActivity.shouldShow(this)) {
            val dialog = NotificationPermissionAlertDialog(this)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE) { _, _ ->
                createEditTaskViewModel.loadResult.value?.needNotification?.value = false
                dialog.dismiss()
            }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE) { _, _ ->
                NotificationPermissionsActivity.startActivity(this)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array means the request was cancelled and leaves the setting alone; an
        // explicit denial turns notification off.
        if (requestCode == 0) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                createEditTaskViewModel.loadResult.value?.needNotification?.value = false
            }
        }
    }

    /**
     * day must be assigned in bind before any click, since lateinit throws on access before that;
     * clicks on days outside the shown month are ignored.
     */
    class DayViewContainer(
        view: View,
        onDateChange: (LocalDate) -> Unit,
    ) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val textView: TextView = view.findViewById(R.id.calendarDayText)

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    onDateChange(day.date)
                }
            }
        }
    }

    /**
     * Setting singleDate also triggers a calendar refresh through its observer.
     */
    fun changeSingleDate(loadResult: LoadResult, date: LocalDate?) {
        loadResult.singleDate.value = date
        resetDailyGoal(loadResult)
    }

    /**
     * Also drops the repeat rule, so the loop button loses its selected state, and the daily goal
     * is recomputed for the cleared dates.
     */
    private fun clearDateSection(loadResult: LoadResult) {
        loadResult.dateSectionActiveTab.value = 0
        loadResult.dateRange.value = null
        loadResult.singleDate.value = null
        loadResult.loopInfoData.value = null

        resetDailyGoal(loadResult)
    }

    /**
     * Days count is 0 without a start date; with a repeat rule it is the number of scheduled days
     * from start to end (or start alone); with only a range it is DateUtils' day count clamped at
     * 0; a start alone counts 1. Daily goal = (end - start) / days, so start 20, end 50 on one day
     * gives 30.0, and 0 to 100 over 10 counted days gives 10.0.
     */
    fun resetDailyGoal(loadResult: LoadResult) {
        val data = loadResult.collectData(
            binding.titleInput.text.toString(),
            binding.descriptionInput.text.toString(),
        )

        val daysCount = if (data.startDateString == null) {
            0
        } else if (data.loopInfoData != null) {
            TaskLoopInfoUtils.getScheduledDaysCountBetween(
                data.loopInfoData.loopType,
                data.loopInfoData.frequencyTypeID,
                data.loopInfoData.weekdayOptionsValue,
                data.loopInfoData.monthDayValue,
                data.loopInfoData.everyXTypeValue,
                data.loopInfoData.everyXDataValue,
                data.loopInfoData.frequencyDays,
                data.startDateString,
                data.endDateString ?: data.startDateString,
                WeekStartUtils.getCurrentWeekStart(this),
            )
        } else if (data.endDateString != null) {
            // A range whose end comes before its start clamps to 0 instead of going negative,
            // which then gives a 0.0 goal.
            DateUtils.getDaysCountBetween(data.startDateString, data.endDateString).coerceAtLeast(0)
        } else {
            1
        }

        val startValue = loadResult.quantityInfoData.value?.startValue ?: 0.0
        val endValue = loadResult.quantityInfoData.value?.endValue ?: 0.0
        // Zero days would make the Double division give Infinity or NaN, so the goal falls back to
        // 0.0.
        val dailyGoal = if (daysCount <= 0) {
            0.0
        } else {
            (endValue - startValue) / daysCount
        }
        // Writes only on change, and copy on null quantity data leaves it null, so this does
        // nothing while tracking has never been enabled.
        if (loadResult.quantityInfoData.value?.dailyGoal != dailyGoal) {
            loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(
                dailyGoal = dailyGoal,
            )
        }
    }

    /**
     * Opening fills in default dates only where none are set; closing only collapses, keeping the
     * dates. The daily goal is recomputed in both directions.
     */
    private fun toggleDateSectionVisible(loadResult: LoadResult) {
        if (loadResult.dateSectionVisible.value == false) {
            val defaultTaskDateRange = DateUtils.getDefaultTaskDateRange()
            if (loadResult.singleDate.value == null) {
                loadResult.singleDate.value = defaultTaskDateRange.first
            }
            if (loadResult.dateRange.value == null) {
                loadResult.dateRange.value = defaultTaskDateRange
            }
            loadResult.dateSectionExpanded.value = true
        } else {
            loadResult.dateSectionExpanded.value = false
        }
        resetDailyGoal(loadResult)
    }

    /**
     * Shown at most once: the in-memory field blocks repeats while a popup exists, and the stored
     * PopupUtils flag, saved only on dismiss, blocks it on later visits.
     */
    fun showSubtaskAssociatedPopup() {
        if (subtaskAssociatedPopup != null) {
            return
        }
        if (PopupUtils.getHasPopup(this, "subtaskAssociatedPopup")) {
            return
        }

        val contentBinding = SubtaskAssociatedPopupContentBinding.inflate(
            LayoutInflater.from(this),
        )
        val popupWindow = BasePopupWindow(window, contentBinding.root, false).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        contentBinding.close.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            subtaskAssociatedPopup = null
            PopupUtils.saveHasPopup(this, "subtaskAssociatedPopup")
        }
        subtaskAssociatedPopup = popupWindow

        // After 300 ms the label's offset inside the scroll content is its window y minus the
        // scroll view's window y plus the current scrollY; label at 1500, scroll view at 200 and
        // scrollY 300 give 1600. The popup is anchored 200 ms after the smooth scroll starts.
        binding.scrollView.postDelayed({
            val scrollLocation = IntArray(2)
            binding.quantitySubtaskAssociatedLabel.getLocationInWindow(scrollLocation)
            val scrollLocation1 = IntArray(2)
            binding.scrollView.getLocationInWindow(scrollLocation1)
            val scrollY = scrollLocation[1] - scrollLocation1[1] + binding.scrollView.scrollY

            binding.scrollView.smoothScrollTo(0, scrollY)
            binding.scrollView.postDelayed({
                popupWindow.showAtAnchorView(
                    binding.quantitySubtaskAssociatedLabel,
                    BasePopupWindow.VerticalPosition.BELOW,
                    BasePopupWindow.HorizontalPosition.ALIGN_LEFT,
                    0,
                    0,
                )
            }, 200)
        }, 300)
    }

    /**
     * The check icons mark the current calculation type; INVISIBLE rather than GONE keeps both
     * rows the same width. A choice closes the menu, stores the type in the quantity data and logs
     * it.
     */
    private fun showProgressCalculationTypePopupMenu() {
        val contentBinding = QuantityTaskProgressCalculationTypePopupMenuContentBinding.inflate(
            LayoutInflater.from(this),
        )
        val popupWindow = BasePopupWindow(window, contentBinding.root)

        contentBinding.addUpIcon.visibility =
            if (createEditTaskViewModel.loadResult.value?.quantityInfoData?.value?.progressCalculationType == TaskQuantityProgressCalculationType.AddUp) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        contentBinding.updateIcon.visibility =
            if (createEditTaskViewModel.loadResult.value?.quantityInfoData?.value?.progressCalculationType == TaskQuantityProgressCalculationType.Update) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        contentBinding.addUp.setOnClickListener {
            popupWindow.dismiss()
            // The safe-call chain on the left skips the whole assignment when no LoadResult is
            // loaded yet.
            createEditTaskViewModel.loadResult.value?.quantityInfoData?.value =
                createEditTaskViewModel.loadResult.value?.quantityInfoData?.value?.copy(
                    progressCalculationType = TaskQuantityProgressCalculationType.AddUp,
                )

            AnalyticsUtils.logEvent(this, "task_change_quantity_progress_func", mapOf(
                "task_quantity_type" to "addUp",
            ))
        }
        contentBinding.update.setOnClickListener {
            popupWindow.dismiss()
            createEditTaskViewModel.loadResult.value?.quantityInfoData?.value =
                createEditTaskViewModel.loadResult.value?.quantityInfoData?.value?.copy(
                    progressCalculationType = TaskQuantityProgressCalculationType.Update,
                )

            AnalyticsUtils.logEvent(this, "task_change_quantity_progress_func", mapOf(
                "task_quantity_type" to "update",
            ))
        }
        // Opens above the calculation type button, with the right edges aligned and no offset.
        popupWindow.showAtAnchorView(
            binding.quantityCalculationTypeButton,
            BasePopupWindow.VerticalPosition.ABOVE,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0,
        )
    }
}
