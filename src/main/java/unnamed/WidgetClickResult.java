package unnamed;

/**
 * What a widget click's action gives back: MutationCommittedEvent (the change was committed),
 * OpenTasksResult (open the task's details) or RejectedState3 (rejected, with the reason to show).
 */
public interface WidgetClickResult {
}
