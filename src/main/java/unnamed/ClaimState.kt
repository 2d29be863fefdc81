package unnamed

/** Where a claimed action stands: waiting, ready to be persisted, or taken by a persister. */
enum class ClaimState { Pending, ReadyForPersistence, Claimed }
