package unnamed;

/**
 * Implemented by DayTitle.
 */
public interface CalendarListItem {
}
