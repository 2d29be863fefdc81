package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.util.UUID

class TodoDetailTaskFilter(
    private val todoTaskIds: Set<UUID>
) : (DetailTaskTree) -> Boolean {
    override fun invoke(detailTaskTree: DetailTaskTree): Boolean {
        // Matches by task id only; an empty set matches nothing.
        return todoTaskIds.contains(detailTaskTree.task.id)
    }
}
