package unnamed

/** Where a claimed action stands: waiting, ready to be persisted, taken by a persister, or awaiting confirmation. */
enum class ClaimState { Pending, ReadyForPersistence, Claimed, AwaitingConfirmation }
