package unnamed

/**
 * The statistics report's load state (CommonUtils2.applyChange). index is the load generation,
 * which is also what the state reports as its timestamp.
 */
sealed interface TransitionState : TimestampProvider {
    val index: Long

    override fun now(): Long = index
}

/** A load with this generation is running. */
data class Refreshing(override val index: Long) : TransitionState

/** The report of this generation arrived: its id and the time zone it was made for. */
data class TransitionSnapshot(val appReportId: String?, override val index: Long, val timezoneName: String?) : TransitionState

/** The report of this generation was generated. */
data class TransitionSuccess(override val index: Long) : TransitionState

/** What happens to the statistics report load (CommonUtils2.applyChange). */
sealed interface TransitionAction

/** Start a new load, one generation on. */
object IncrementAction : TransitionAction

/** The report for a generation arrived. */
data class SnapshotAction(val appReportId: String?, val index: Long, val timezoneName: String?) : TransitionAction

/** The report for a generation was generated. */
data class GenerationAction(val index: Long) : TransitionAction
