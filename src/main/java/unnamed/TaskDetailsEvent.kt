package unnamed

/** A task-details message for the screen (TaskTreeViewModel.emitError): its id, counted from 1, and the payload. */
data class TaskDetailsEvent(val id: Long, val payload: ResultPayload)
