package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend blocks over the note DAO that its sync repository takes (ComponentProvider 2): kind 0
 * looks a note up by its id string (findByUuid); any other kind upserts the one it is handed.
 * The continuation passed at construction is unused (callers pass null).
 */
class TaskNoteLookup(
    private val dao: RemoteTaskService,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        val store = dao as RecordSyncer<RouteArgsCodec>
        return when (kind) {
            0 -> lookupById(arg as String) { store.findByUuid(it) }
            else -> {
                store.upsertEntry(arg as TaskNoteEntity)
                Unit
            }
        }
    }
}
