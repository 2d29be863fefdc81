package unnamed

import java.util.UUID

/** What EffectExecutor's action checks read tasks from: quantity progress and the task store. */
class TaskServices(@JvmField val progressLoader: ProgressLoader, @JvmField val repository: Store) {
    fun interface ProgressLoader {
        suspend fun load(taskId: UUID): QuantityProgress?
    }

    interface Store {
        suspend fun hasPendingChanges(taskId: UUID): Boolean

        suspend fun loadTree(taskId: UUID): Any?
    }
}
