package unnamed

import java.util.UUID

/**
 * A goal as a widget task action checks it (WidgetActionHandler.sixth): its owner, whether it is
 * archived, and each of its tasks' facts on the action's day.
 */
class ProjectSnapshot(
    @JvmField val info: Owner,
    private val archived: Boolean,
    private val tasks: Map<UUID, Task>,
) {
    fun isArchived(): Boolean = archived

    fun findTask(id: UUID): Task? = tasks[id]

    class Owner(private val ownerId: String?) {
        fun ownerId(): String? = ownerId
    }

    /** started: a loop task; finished: a quantity task (ProjectSnapshots: the task's shape). */
    class Task(
        @JvmField val info: Owner,
        private val paused: Boolean,
        private val started: Boolean,
        private val finished: Boolean,
        private val doneToday: Boolean,
    ) {
        fun isPaused(): Boolean = paused
        fun isStarted(): Boolean = started
        fun isFinished(): Boolean = finished
        fun isDoneToday(): Boolean = doneToday
    }
}
