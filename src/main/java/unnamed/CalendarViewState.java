package unnamed;

import java.util.List;

/**
 * A calendar's shown state: its days (DayTotals) and the state of its list, day and week views
 * (WidgetCalendarUtils.createCalendarState starts all of them on today with no entries;
 * WidgetCalendarUtils.countEntries counts the days' entries for the monthly report). Another role
 * than CalendarState, the month's task layout.
 */
public final class CalendarViewState {
    public final List days;
    public final Object listState;
    public final Object dayState;
    public final Object weekState;
    /**
     * The monthly report's card data over its month (days as DayStatistics, timer by goal and by
     * date, progress details), in the weekly report's form; null for other calendars.
     */
    public RepositoryViewModelTypes.WeeklyReport cards;

    public CalendarViewState(List days, Object listState, Object dayState, Object weekState) {
        this.days = days;
        this.listState = listState;
        this.dayState = dayState;
        this.weekState = weekState;
    }
}
