/*
 * Keeps a task only when its id is not in the given set of hidden descendant ids.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.util.UUID

internal class VisibleTaskFilter(private val invisibleDescendantTaskIds: Set<UUID>) :
    (DetailTaskTree) -> Boolean {
    override fun invoke(detailTask: DetailTaskTree): Boolean {
        return !invisibleDescendantTaskIds.contains(detailTask.task.id)
    }
}
