package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The main screen's tasks calendar: week or month mode, the date selected in week mode, the month
 * shown in month mode, the week start, and the goals the calendar lays out. MainActivity hands
 * navigation requests to it; TaskCalendarFragment, its day cells and its buttons read it.
 */
class DailyNotifier(
    private val database: com.fenlania.relax.data.db.AppDataBase,
    private val taskRepository: TaskSyncRepository,
    private val timerRepository: TimerPersistence,
    private val goalRepository: GoalListRepository,
    private val settingsRepository: ServiceBinding,
    today: LocalDate,
    /** The session service; its store's preferences keep the goal a task created from the calendar starts under. */
    @JvmField val sessionVisitor: SessionVisitorService,
    /** Whether the plan lifts the task limit (TaskCalendarClickListener's add-task check). */
    @JvmField val proStatus: PreferencesHolder,
) : ViewModel(), TimeLogLimitSource {

    /** The task cards' time-log limit check (the card menu's add-time-log row): the plan, and the task with its logs. */
    override val billing = TimeLogPlanSource {
        object : TimeLogPlanStatus {
            override val active = proStatus.current()
        }
    }
    override val goalStore = TimeLogTaskStore { taskRepository.findClientVersion(it) }

    /** The calendar state; holds a value from the start (week mode on the creation date). */
    @JvmField
    val uiState = MutableLiveData(
        DailyNotifierState(
            // The locale's week start until the setting arrives through send.
            WeekStartSnapshot(WeekFields.of(Locale.getDefault()).firstDayOfWeek, 0L),
            ViewRange.WEEK,
            YearMonth.from(today),
            today,
        )
    )

    /** The mode and the selected date, as a task created from the calendar takes them. */
    @JvmField
    val calendarState = MutableLiveData(TasksCalendar(ViewRange.WEEK, today))

    /** The month shown in month mode. */
    @JvmField
    val month = MutableLiveData(YearMonth.from(today))

    /** The date selected in week mode. */
    @JvmField
    val day = MutableLiveData(today)

    /**
     * The selected day's tasks that the week list binds (TaskCalendarFragment.refreshTasks); null
     * until a list is posted.
     */
    @JvmField
    val tasks = MutableLiveData<List<*>>()

    /** A failed request; the fragment shows the request error toast for any non-null value. */
    @JvmField
    val error = MutableLiveData<Throwable?>()

    /** The session user's open goals (GoalDetail) as the goal list reads them; null until the first emission. */
    @JvmField
    val goals = MutableLiveData<List<*>>()

    /** The week heights of the month last laid out (CalendarDayBinder). */
    @JvmField
    var heightCache: CalendarHeightCache? = null

    private val monthCache = HashMap<YearMonth, CalendarData>()

    init {
        viewModelScope.launch {
            // The goal list is read again on each change of the goal tables (as the goals tab does).
            FlowTransform(goalRepository.goalsFlow, 19, goalRepository).collect(FlowCollector<Any?> { value ->
                // New goals invalidate every month built from the old ones.
                monthCache.clear()
                heightCache = null
                goals.value = value as List<*>
            })
        }
    }

    /**
     * The month's calendar data built from these goals and this week start; reused while both stay
     * the same.
     */
    fun monthData(yearMonth: YearMonth, goals: List<*>, firstDayOfWeek: DayOfWeek): CalendarData {
        val cached = monthCache[yearMonth]
        if (cached != null && cached.detailGoals === goals && cached.startOfWeek == firstDayOfWeek) {
            return cached
        }
        val ordering = createLocaleCollator(Locale.getDefault().toLanguageTag())
        // Mask 64: the date range is the whole month.
        return CalendarData(yearMonth, goals, firstDayOfWeek, ordering, ZoneId.systemDefault().id, null, 64)
            .also { monthCache[yearMonth] = it }
    }

    /** Applies a change to the calendar and returns the mode and selected date it leaves. */
    fun dispatch(action: CalendarAction): TasksCalendar {
        val current = uiState.value!!
        val next = when (action) {
            // Switching mode goes back to today: week mode selects it, month mode shows its month.
            is ToggleMode -> when (current.viewRange) {
                ViewRange.WEEK -> DailyNotifierState(current.weekStart, ViewRange.MONTH, YearMonth.from(action.today), current.selectedDate)
                ViewRange.MONTH -> DailyNotifierState(current.weekStart, ViewRange.WEEK, current.selectedMonth, action.today)
            }
            is RangeSelectedEvent -> DailyNotifierState(current.weekStart, action.mode, YearMonth.from(action.date), action.date)
            is MonthSelectedEvent -> DailyNotifierState(current.weekStart, current.viewRange, action.month, current.selectedDate)
            is NotifierEvent -> DailyNotifierState(action.weekStart, current.viewRange, current.selectedMonth, current.selectedDate)
            else -> current
        }
        if (next != current) {
            if (next.weekStart != current.weekStart) {
                monthCache.clear()
                heightCache = null
            }
            uiState.value = next
            calendarState.value = TasksCalendar(next.viewRange, next.selectedDate)
            if (next.selectedMonth != current.selectedMonth) month.value = next.selectedMonth
            if (next.selectedDate != current.selectedDate) day.value = next.selectedDate
        }
        return calendarState.value!!
    }

    /** The week start setting changed. */
    fun send(event: NotifierEvent) {
        dispatch(event)
    }

    /**
     * The week start as a selection event, its revision as the id (MonthTaskListDialogFragment
     * loads its list again once for each new revision, CaptureLambda 21).
     */
    @JvmField
    val events = uiState.map { MonthSelection(it.weekStart.revision, it.weekStart) }

    /** Publishes the current calendar state again, so its observers bind it once more (CallbackInvoker). */
    fun onStateChanged() {
        uiState.value = uiState.value
    }

    /** The same refresh, as DispatchingFunctionReference 4 calls it. */
    fun notifyNow() = onStateChanged()

    /** The inactive-tasks head as the week list last showed it (TaskCalendarFragment.panelState); null is the done tab, unfolded. */
    private var panel: CalendarPanelState? = null

    /** The tab shown while the day had only done or only skipped tasks; kept once both kinds show. */
    private var onlyTab: Int? = null

    /**
     * Posts the selected day's week list items to tasks (TaskBindingParams makes them rows): today's
     * title, the tasks to do, then, when some are done or skipped, the inactive head and, unless it is
     * folded, its tab's tasks. Nothing is posted before the goals arrive.
     */
    fun postDayTasks(panelState: CalendarPanelState?) {
        panel = panelState
        val goalList = goals.value ?: return
        val state = uiState.value ?: return
        val date = state.selectedDate
        val data = monthData(YearMonth.from(date), goalList, state.weekStart.weekStart)
        // CalendarData's three day maps hold the tasks to do, the done ones and the skipped ones.
        val todo = ((data.weekNumbers.value as Map<*, *>)[date] as List<*>?).orEmpty()
        val done = ((data.dayStates.value as Map<*, *>)[date] as List<*>?).orEmpty()
        val skipped = ((data.goalMarkers.value as Map<*, *>)[date] as List<*>?).orEmpty()
        val folded = panelState?.tabFolded ?: false
        val list = ArrayList<Any?>()
        list.add(TasksOfTodayTitleData(todo.isEmpty() && done.isEmpty() && skipped.isEmpty(), todo.isEmpty() && (done.isNotEmpty() || skipped.isNotEmpty())))
        list.addAll(todo)
        val tab = when {
            done.isNotEmpty() && skipped.isEmpty() -> 0.also { onlyTab = 0 }
            done.isEmpty() && skipped.isNotEmpty() -> 1.also { onlyTab = 1 }
            done.isNotEmpty() -> (onlyTab ?: panelState?.selectedTab ?: 0).also { onlyTab = null }
            else -> null
        }
        if (tab != null) {
            list.add(ItemPayload(done.size, skipped.size, tab, folded))
            if (!folded) list.addAll(if (tab == 0) done else skipped)
        }
        tasks.value = list
    }

    /** The day's items follow the goals and the calendar state (the selected date, the week start). */
    private val dayTasksPoster = Observer<Any?> { postDayTasks(panel) }

    init {
        goals.observeForever(dayTasksPoster)
        uiState.observeForever(dayTasksPoster)
    }

    override fun onCleared() {
        goals.removeObserver(dayTasksPoster)
        uiState.removeObserver(dayTasksPoster)
    }
}
