package unnamed

/** The save button: fallbackTitle is used when the draft and the task have no title. */
data class SaveRequestedEvent(val fallbackTitle: String) : PlanAvailabilityEvent

/** The user confirmed the change that the ConfirmSaveCommand with this correlation id asked about. */
data class SaveFinishedEvent(val correlationId: String) : PlanAvailabilityEvent

/** Load events, which the reducer handles in every state. */
interface TaskLoadEvent : PlanAvailabilityEvent

/** Starts the upgrade guide facts load once the editor is ready. */
object UiEventNoop : PlanAvailabilityEvent
