package unnamed

/**
 * What ChangeApplier's task-update handler is given besides the task ports (DependencyProvider 4):
 * the goal repository (`defaults`, the container's settingsSource(), the repository the task-form
 * saver reads goals from) and the goal relation lookup (`options`, which answers a goal whose
 * top-level tasks are all done).
 */
class TaskUpdateSettings(
    @JvmField val defaults: GoalSyncRepository,
    @JvmField val options: TaskRelationLookup,
)
