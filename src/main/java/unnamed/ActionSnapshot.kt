package unnamed

import java.util.UUID

/**
 * The task state an action was planned against (SnapshotActionRequest.snapshot) or that a plan
 * leaves: each task's status, the quantity logs, the root's update time, the tasks whose progress is
 * tracked and the tasks the action touches.
 */
data class ActionSnapshot(
    val updatedAt: Long,
    val statuses: Map<UUID, TaskStatusFacts>,
    val quantityLogs: Map<UUID, UUID>,
    val trackedTaskIds: Set<UUID>,
    val affectedTaskIds: Set<UUID>
)
