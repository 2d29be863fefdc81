package com.fenlania.relax.activity.main.tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.activity.main.tasks.week_task_list.InactiveTasksHeadData
import unnamed.TasksOfTodayTitleData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import kotlinx.coroutines.launch

class LocalViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    private val taskRepository: TaskRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val startOfWeek: DayOfWeek,
) : ViewModel() {

    companion object {
        /**
         * Reads the Application from the creation extras and takes the week start once, so this
         * instance keeps that startOfWeek for its whole life.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app = (this[AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
                    app.sessionRepository,
                    app.goalRepository,
                    app.taskRepository,
                    app.taskActionLogRepository,
                    app.subscriptionRepository,
                    WeekStartUtils.getCurrentWeekStart(app)
                )
            }
        }
    }

    // Inactive tab forced while only done or only skipped tasks were shown
    private var prevOnlyTab: Int? = null

    /**
     * Reads the current plan value synchronously; gives false when there is no value yet, no
     * vipInfo, or available is null.
     */
    fun getIsPro(): Boolean = subscriptionRepository.getCurrentPlan().value?.vipInfo?.available ?: false

    enum class CalendarMode {
        WEEK,
        MONTH,
    }

    /**
     * An entry is reused only while its startOfWeek matches the one asked for; a different week
     * start rebuilds and overwrites the entry for that month.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()

    /**
     * Registered with observeForever on detailGoals, so every emitted goal list drops all cached
     * months, even when no screen is observing.
     */
    private val clearCache = Observer<List<DetailGoal>> {
        calendarDataCache.clear()
    }

    /**
     * Counts quantity logs over all action logs of the task. For example, logs holding 2 and 3
     * quantity logs give 5. Gives 0 when the task isn't found.
     */
    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        val task = taskRepository.getDetailTaskById(taskId)
        return (task?.taskActionLogs?.sumOf { it.taskQuantityLogs.size }) ?: 0
    }

    fun getCalendarMonthData(
        month: YearMonth,
        startOfWeek: DayOfWeek
    ): CalendarData? {
        // Hit only when an entry exists and was built for the same week start.
        if (calendarDataCache[month]?.startOfWeek == startOfWeek) {
            return calendarDataCache[month]!!
        }
        // Gives null and caches nothing while there is no session or the goals haven't emitted
        // yet.
        return detailGoals?.value?.let {
            CalendarData(month, it, startOfWeek).also { calendarDataCache[month] = it }
        }
    }

    val calendarMode = MutableLiveData(CalendarMode.WEEK)

    val selectedInactiveTab = MutableLiveData(0)
    val inactiveTabsFolded = MutableLiveData(false)

    val weekCalendarSelectedDate = MutableLiveData<LocalDate>()
    val monthCalendarSelectedMonth = MutableLiveData<YearMonth>()

    /**
     * Week mode takes the month of the selected date and month mode the selected month. A month in
     * the current year is formatted without the year, any other with it. Gives null while the
     * relevant selection is unset.
     */
    private val updateMonthText = {
        when (calendarMode.value) {
            CalendarMode.WEEK -> weekCalendarSelectedDate.value?.yearMonth
            CalendarMode.MONTH -> monthCalendarSelectedMonth.value
            else -> null
        }?.let {
            if (it.year == LocalDate.now().year) {
                DateUtils.formatToMMM(it.atEndOfMonth())
            } else {
                DateUtils.formatToYYYYMMM(it.atEndOfMonth())
            }
        }
    }

    val displayMonthText: MediatorLiveData<String?> = MediatorLiveData()

    /**
     * Any of the three inputs changing recomputes the title, so switching mode alone also updates
     * it.
     */
    init {
        displayMonthText.addSource(monthCalendarSelectedMonth) {
            displayMonthText.value = updateMonthText()
        }

        displayMonthText.addSource(weekCalendarSelectedDate) {
            displayMonthText.value = updateMonthText()
        }

        displayMonthText.addSource(calendarMode) {
            displayMonthText.value = updateMonthText()
        }
    }

    /**
     * Null when there is no session, which leaves the cache and the today list without a goal
     * source.
     */
    val detailGoals: LiveData<List<DetailGoal>>? = sessionRepository.getSessionOrInvalidate()?.let {
        goalRepository.getTodoDetailGoalsFlowByUserId(it.userId).asLiveData().also { lv ->
            lv.observeForever(clearCache)
        }
    }

    private val updateTodayTasks = {
        val list = mutableListOf<Any>()
        weekCalendarSelectedDate.value?.let { date ->
            val calendarData = getCalendarMonthData(date.yearMonth, startOfWeek)

            val todo = (calendarData?.todoWeekViewData?.get(date)) ?: emptyList()
            val done = (calendarData?.doneWeekViewData?.get(date)) ?: emptyList()
            val skipped = (calendarData?.skippedWeekViewData?.get(date)) ?: emptyList()


            val empty = todo.isEmpty() && done.isEmpty() && skipped.isEmpty()
            val onlyInactive = todo.isEmpty() && (done.isNotEmpty() || skipped.isNotEmpty())
            list.add(TasksOfTodayTitleData(empty, onlyInactive))

            list.addAll(todo)

            // Only done tasks: the head's third argument, the tab shown, is forced to 0 (done).
            // prevOnlyTab remembers this forced tab.
            if (done.isNotEmpty() && skipped.isEmpty()) {
                list.add(
                    InactiveTasksHeadData(
                        done.size,
                        0,
                        0,
                        inactiveTabsFolded.value!!
                    )
                )
                prevOnlyTab = 0
                if (inactiveTabsFolded.value == false) {
                    list.addAll(done)
                }
            } else if (done.isEmpty() && skipped.isNotEmpty()) {
                list.add(
                    InactiveTasksHeadData(
                        0,
                        skipped.size,
                        1,
                        inactiveTabsFolded.value!!
                    )
                )
                prevOnlyTab = 1
                if (inactiveTabsFolded.value == false) {
                    list.addAll(skipped)
                }
            } else if (done.isNotEmpty() && skipped.isNotEmpty()) {
                // With both kinds present, a tab forced by the previous build wins once. For
                // example, a date with only skipped tasks sets prevOnlyTab to 1, so switching to a
                // date with both kinds shows skipped. The reset below then lets later builds
                // follow selectedInactiveTab.
                val r = prevOnlyTab ?: selectedInactiveTab.value!!
                list.add(
                    InactiveTasksHeadData(
                        done.size,
                        skipped.size,
                        r,
                        inactiveTabsFolded.value!!
                    )
                )
                prevOnlyTab = null
                if (inactiveTabsFolded.value == false) {
                    if (r == 0) list.addAll(done)
                    else list.addAll(skipped)
                }
            }

        }
        displayTodayTasks.postValue(list)
    }

    /**
     * Recomputes on tab, fold, date or goal changes. The goal source is added only when
     * detailGoals exists.
     */
    val displayTodayTasks = MediatorLiveData<List<Any>>().apply {
        addSource(selectedInactiveTab) {
            updateTodayTasks()
        }
        addSource(inactiveTabsFolded) {
            updateTodayTasks()
        }
        addSource(weekCalendarSelectedDate) {
            updateTodayTasks()
        }
        detailGoals?.let {
            addSource(it) {
                updateTodayTasks()
            }
        }
    }

    /**
     * Each action below launches a repository write in viewModelScope and reports no result. Any
     * change to the list arrives only through detailGoals emitting again.
     */
    fun deleteTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.deleteById(id)
        }
    }

    fun doneTask(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.doneTasks(listOf(id), localDate)
        }
    }

    fun cancelDoneTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(listOf(id))
        }
    }

    /**
     * Takes the week start as a parameter rather than the field set at creation.
     */
    fun checkInLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.checkInAtDate(id, localDate, startOfWeek)
        }
    }

    fun doneLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.doneAtDate(id, localDate, startOfWeek)
        }
    }

    fun cancelDoneLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.clearAllAtDate(id, localDate)
        }
    }

    fun skipLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.skipAtDate(id, localDate)
        }
    }

    fun cancelSkipLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.cancelSkipAtDate(id, localDate)
        }
    }

    /**
     * Removes the forever observer, which would otherwise keep this view model reachable from the
     * goals LiveData after it is cleared.
     */
    override fun onCleared() {
        detailGoals?.apply {
            removeObserver(clearCache)
        }
    }

    /**
     * Prefers the goal whose id was saved under PREV_SELECTED_GOAL_ID. When none is saved or it
     * isn't among the current goals, takes the first goal that is neither paused nor done. A saved
     * value that isn't a UUID string makes fromString throw.
     */
    fun getDetailGoalToCreateTask(): DetailGoal? {
        val id = sessionRepository.getBusinessSessionInfo("PREV_SELECTED_GOAL_ID")
            ?.let { UUID.fromString(it) }
        return detailGoals?.value?.run {
            id?.let {
                find { it.goal.id == id }
            } ?: find {
                !it.isPaused && !it.isDone
            }
        }
    }

    /**
     * Writes the key that getDetailGoalToCreateTask reads back, so the value must be a UUID
     * string.
     */
    fun savePrevSelectedGoalId(it: String) {
        sessionRepository.saveBusinessSessionInfo("PREV_SELECTED_GOAL_ID", it)
    }
}
