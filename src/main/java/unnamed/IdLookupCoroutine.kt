package unnamed

/**
 * Dispatches on kind; the payload must match the kind's type or the cast throws
 * ClassCastException. Unlisted kinds fall through to the TaskTimeLogEntity branch.
 */
internal suspend fun idLookupCoroutine(repository: GoalTaskRelationDao, kind: Int, payload: Any?): Any? = when (kind) {
    0 -> {
        val item = payload as TaskActionLogEntity
        val stored = repository.findByUuid(item.taskId)

        // True when the item's parent task is stored under the same user.
        stored?.userId == item.userId
    }
    1 -> {
        val item = payload as TaskLoopInfoEntity
        val stored = repository.findByUuid(item.taskId)

        stored?.userId == item.userId
    }
    2 -> {
        val item = payload as TaskNoteEntity
        val stored = repository.findByUuid(item.taskId)

        stored?.userId == item.userId
    }
    3 -> {
        val item = payload as TaskQuantityInfo2
        val stored = repository.findByUuid(item.taskId)

        stored?.userId == item.userId
    }
    4 -> {
        val item = payload as TaskStatusEntity
        val stored = repository.findByUuid(item.taskId)

        stored?.userId == item.userId
    }
    // Deleted rows still count here.
    5 -> resolveStringId(payload as String, repository::findByUuid)
    6 -> {
        val task = payload as TaskEntity

        // Returns Unit, not a Boolean like the other kinds.
        repository.upsertEntry(task)
        Unit
    }
    else -> {
        val existing = payload as TaskTimeLogEntity
        val stored = repository.findByUuid(existing.taskId)

        stored?.userId == existing.userId
    }
}
