package unnamed;

/**
 * Implemented by StartDateChanged.
 */
public interface ScheduleEditEvent {
}
