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

/**
 * The report of this generation arrived (RetryingTaskCoroutine's month and year loads): its entry
 * count in appReportId and the loaded report in timezoneName, the names applyChange reads.
 */
data class TransitionSnapshot(val appReportId: Any?, override val index: Long, val timezoneName: Any?) : TransitionState

/** The load of this generation ended without a report (it failed). */
data class TransitionSuccess(override val index: Long) : TransitionState

/** What happens to the statistics report load (CommonUtils2.applyChange). */
sealed interface TransitionAction

/** Start a new load, one generation on. */
object IncrementAction : TransitionAction

/** The report for a generation arrived: its entry count and the report. */
data class SnapshotAction(val appReportId: Any?, val index: Long, val timezoneName: Any?) : TransitionAction

/** The load for a generation failed. */
data class GenerationAction(val index: Long) : TransitionAction
