package unnamed;

/**
 * What the 09:13 calendar notification of one day says (CalendarEventsLoader).
 */
public interface DayInsight {
}
