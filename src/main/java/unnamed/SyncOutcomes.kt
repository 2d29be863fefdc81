package unnamed

/** SyncOutcome values that stand for no work: the upload's outcome before its marks are read. */
object SyncOutcomes {
    val EMPTY: SyncOutcome = SyncOutcome.Success.INSTANCE
}
