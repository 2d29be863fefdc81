package unnamed

import java.util.UUID

data class SaveSucceeded(val taskId: UUID) : TaskSaveResult

object SaveUnchanged : TaskSaveResult

object SaveFailed : TaskSaveResult

/** Nothing was written because no session was loaded. */
object SaveSkipped : TaskSaveResult
