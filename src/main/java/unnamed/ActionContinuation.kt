/*
 * Runs one of two owner actions: variant 0 refreshes and reads the outcome; others call the
 * fetcher.
 */
package unnamed

class ActionContinuation(
    private val variant: Int,
    private val owner: SessionPermissionGate
) {
    suspend fun invoke(): Any? {
        return if (variant == 0) {
            owner.refresh(true)
            owner.state.value.outcome
        } else {
            owner.fetcher.invoke()
        }
    }
}
