/*
 * Adapts the time log store into one suspend function: index 0 looks up a log by id, including
 * deleted ones, and any other index saves.
 */
package unnamed

internal class SessionStoreCoroutine(
    private val store: TaskTimeLogSyncDao,
    private val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        when (index) {
            0 -> {
                // Any argument that is not a String makes this cast throw ClassCastException.
                val id = argument as String
                lookupById(id, store::getByIdIncludingDeleted)
            }

            else -> {
                val log = argument as TaskTimeLogEntity
                store.save(log)
                Unit
            }
        }
}
