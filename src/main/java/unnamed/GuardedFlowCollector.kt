package unnamed

/**
 * Forwards values to [next]: kind 0 while the predicate holds, kind 1 mapped, and otherwise an
 * account state only when it belongs to the current session's user (null when it doesn't).
 */
class GuardedFlowCollector :
    ValueCollector {
    val kind: Int
    val source: Any?
    val next: ValueCollector

    constructor(predicate: ValuePredicate, next: ValueCollector) {
        kind = 0
        source = predicate
        this.next = next
    }

    /**
     * Any kind other than 0 or 1 expects source to be a SessionFeed.
     */
    constructor(next: ValueCollector, source: Any?, kind: Int) {
        this.kind = kind
        this.next = next
        this.source = source
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val passesThrough = (source as ValuePredicate).invoke(value) as Boolean
                if (passesThrough) {
                    next.emit(value)
                } else {
                    // The first value failing the predicate is not forwarded and ends collection.
                    throw FailureThrower(this)
                }
            }
            1 -> {
                next.emit((source as ValueMapper).apply(value))
            }
            else -> {
                val state = value as AccountState?
                val identity = (source as SessionFeed).identityProvider.currentIdentity()
                val userId = identity?.userId
                val stateUserId = if (state != null) state.account.userId() else null
                // Null goes downstream when there is no session, no state or another user's
                // account, so a foreign account never passes.
                next.emit(if (userId != null && userId == stateUserId) state else null)
            }
        }
    }
}
