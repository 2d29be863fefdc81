package unnamed

import java.time.LocalDate

/**
 * The date MainActivity saw at its last resume; pendingDateRefresh is set until the first resume.
 */
data class ResumeDateState(
    val lastObservedDate: LocalDate?,
    val pendingDateRefresh: Boolean,
)
