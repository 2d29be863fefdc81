package unnamed

/** Why an action waits, in which state, and the title of the action it waits behind. */
data class QueueStatus(val reason: Any?, val state: QueueState, val title: String?)

enum class QueueState {
    Queued
}
