package unnamed

import java.io.File

/**
 * What a log snapshot request ends with. LogFileStore.writeSnapshot and close put it in the
 * request's LoadSlot; TaskActions.waitForCleanup hands it to the feedback screen (ResumableTask 8).
 */
interface LoadResult

/** The snapshot is still being written. */
object InFlightLoad : LoadResult

/** The report was written: the file the feedback mail attaches. */
class ExportedFile(@JvmField val file: File) : LoadResult

/** Writing the report failed in a way that may pass on a later try. */
object LoadRetry : LoadResult

/** Writing the report failed. */
object LoadFailed : LoadResult

/** The store closed, or the caller gave up, before the report was written. */
object LoadCancelled : LoadResult

/** No log store is installed. */
object CleanupUnavailable : LoadResult

/** Too many snapshot requests are already waiting. */
object CleanupBusy : LoadResult

/** The report did not arrive within the wait. */
object CleanupTimedOut : LoadResult
