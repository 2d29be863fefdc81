package unnamed;

/**
 * A change asked of the tasks calendar (DailyNotifier.dispatch): ToggleMode, RangeSelectedEvent,
 * MonthSelectedEvent, NotifierEvent.
 */
public interface CalendarAction {
}
