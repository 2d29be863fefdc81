package unnamed

/**
 * The work a FreePro submit hands out (EventStore.startSubmit): send [submission] under the id the
 * submitting state also holds, so its completion can be matched. EventQueueViewModel runs it.
 */
data class SessionEvent(val id: Long, val submission: Submission)

/**
 * What the FreePro screen submits; EventQueueViewModel hands title and label to the promotion
 * coupon service's URL submit.
 */
data class Submission(val title: String, val label: String)
