/*
 * Two calendar modes: a weekly task calendar and daily statistics.
 */
package unnamed;

public enum CalendarMode {
    TasksWeekCalendar,
    StatisticsDaily;

    CalendarMode() {
    }
}
