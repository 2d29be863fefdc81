package unnamed

/**
 * Kind 0 resolves an entry from its string id through [TaskSyncController.findByUuid] (deleted or not);
 * any other kind passes the given entry to [TaskSyncController.upsertEntry].
 */
class KeyedLookupCoroutine(
    private val kind: Int,
    private val owner: TaskSyncController
) {

    private var value: Any? = null

    suspend fun run(input: Any?): Any? {
        // Kind 0 needs a String id and other kinds a TaskStatusEntity, or the cast throws.
        this.value = input

        return when (kind) {
            0 -> {
                val id = this.value as String

                resolveStringId(
                    id,
                    owner::findByUuid
                )
            }

            else -> {
                owner.upsertEntry(this.value as TaskStatusEntity)
                // The upsert result is dropped; callers always get Unit.
                Unit
            }
        }
    }
}
