package unnamed;

/**
 * Implemented by ToggleWeekday.
 */
public interface EditEvent {
}
