package unnamed;

/**
 * The app's widget kinds. Ordinals count: the widget refresh gives TodayTimers (9) and
 * TodayTodoTasks (10) an extra refresh, and saved configs store the name.
 */
public enum DateAlarmRecord {
    CheckInTasks,
    GoalDetail,
    MonthTasks,
    ProgressTasks,
    TaskDetail,
    TaskProgressTrend,
    TaskTimer,
    TaskWeeklyCheckIn,
    TodayTasks,
    TodayTimers,
    TodayTodoTasks,
    WeekTasks
}
