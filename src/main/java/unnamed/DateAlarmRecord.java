package unnamed;

/**
 * The app's widget kinds, in the order that the code's ordinal switches use (ScheduleSupport, the widget renderer and
 * the widget action handler); saved configs store the name.
 */
public enum DateAlarmRecord {
    TodayTasks,
    TodayTimers,
    TodayTodoTasks,
    WeekTasks,
    MonthTasks,
    TaskDetail,
    TaskWeeklyCheckIn,
    TaskProgressTrend,
    GoalDetail,
    ProgressTasks,
    CheckInTasks,
    TaskTimer
}
