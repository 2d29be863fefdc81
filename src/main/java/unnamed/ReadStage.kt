package unnamed

/**
 * The stages of a sync read, in order.
 */
enum class ReadStage {
    VersionQuery,
    BodyRequested,
    BodyComplete,
    Decoded,
    Converted,
    Sorting,
    TransactionWait,
    Committed,
}
