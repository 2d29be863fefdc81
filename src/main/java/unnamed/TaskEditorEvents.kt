package unnamed

/** The save button: fallbackTitle is used when the draft and the task have no title. */
data class SaveRequestedEvent(val fallbackTitle: String) : PlanAvailabilityEvent

/** The user confirmed the change that the ConfirmSaveCommand with this correlation id asked about. */
data class SaveFinishedEvent(val correlationId: String) : PlanAvailabilityEvent

/** Load events, which the reducer handles in every state. */
interface TaskLoadEvent : PlanAvailabilityEvent

/**
 * The user declined the change that the ConfirmSaveCommand with this correlation id asked about;
 * it passes the busy check (a save waits) so the reducer can return the editor to idle.
 */
data class CancelSave(val correlationId: String) : TaskLoadEvent

/** Starts the upgrade guide facts load once the editor is ready. */
object UiEventNoop : PlanAvailabilityEvent
