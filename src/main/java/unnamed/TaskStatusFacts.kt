package unnamed

/** One task's status in an ActionSnapshot; completedAt is in epoch milliseconds. */
data class TaskStatusFacts(val completed: Boolean, val archived: Boolean, val completedAt: Long?)
