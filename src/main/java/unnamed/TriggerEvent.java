package unnamed;

/**
 * Implemented by TaskId and TimerEntry.
 */
public interface TriggerEvent {
}
