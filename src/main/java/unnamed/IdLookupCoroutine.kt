package unnamed

/**
 * Dispatches on kind; the payload must match the kind's type or the cast throws
 * ClassCastException. Unlisted kinds fall through to the TaskTimeLog2 branch.
 */
internal suspend fun idLookupCoroutine(repository: GoalTaskRelationDao, kind: Int, payload: Any?): Any? = when (kind) {
    0 -> {
        val item = payload as TaskActionLogEntity
        val stored = repository.findByUuid(item.id)

        // True when a stored row with this id has an equal title. With no stored row, the result
        // is false unless the item's title is also null.
        stored?.title == item.title
    }
    1 -> {
        val item = payload as HabitLoopInfo
        val stored = repository.findByUuid(item.id)

        stored?.title == item.title
    }
    2 -> {
        val item = payload as TaskNoteEntity
        val stored = repository.findByUuid(item.id)

        stored?.title == item.title
    }
    3 -> {
        val item = payload as TaskQuantityInfo2
        val stored = repository.findByUuid(item.id)

        stored?.title == item.title
    }
    4 -> {
        val item = payload as TaskStatusEntity
        val stored = repository.findByUuid(item.id)

        stored?.title == item.title
    }
    // Deleted rows still count here.
    5 -> resolveStringId(payload as String, repository::getByIdIncludingDeleted)
    6 -> {
        val task = payload as TaskEntity

        // Returns Unit, not a Boolean like the other kinds.
        repository.deleteEntry(task)
        Unit
    }
    else -> {
        val existing = payload as TaskTimeLog2
        val stored = repository.findByUuid(existing.id)

        stored?.title == existing.title
    }
}
