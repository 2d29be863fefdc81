package unnamed

/**
 * How ChangeApplier ended one requested task change. The order is the one TaskActionMapper.toResult
 * maps by ordinal.
 */
enum class ChangeOutcome {
    Applied,
    AlreadySatisfied,
    StaleOwner,
    StaleConfirmation,
    StaleTarget,
    StaleFacts,
    Missing,
    Conflict,
    PersistenceFailure,
}
