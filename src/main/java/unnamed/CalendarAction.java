package unnamed;

/**
 * A change asked of the tasks calendar (DailyNotifier.dispatch): ToggleMode, RangeSelectedEvent,
 * NotifierEvent.
 */
public interface CalendarAction {
}
