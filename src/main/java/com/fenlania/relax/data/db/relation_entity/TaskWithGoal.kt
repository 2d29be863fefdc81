/*
 * Loads a Task with the goal its goal_id names, as a DetailGoal, and finds this task's tree node,
 * ancestors and siblings inside that goal by task id.
 */
package com.fenlania.relax.data.db.relation_entity

import androidx.room.Embedded
import androidx.room.Relation
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.entity.Task

data class TaskWithGoal(
    @Embedded
    val task: Task,

    @Relation(
        entity = Goal::class,
        entityColumn = "id",
        parentColumn = "goal_id",
    )
    val detailGoal: DetailGoal,
) {   // 使用时触发这段代码
    /**
     * Each lazy runs once per instance. The copy made by normalized() gets fresh lazies, so it
     * searches the normalized goal.
     */
    val detailTaskTree by lazy {
        detailGoal.getDetailTaskTreeNodeById(task.id)
    }

    val detailTaskTreeAncestors by lazy {
        detailGoal.getDetailTaskTreeAncestorsById(task.id)
    }

    val detailTaskTreeSiblings by lazy {
        detailGoal.getDetailTaskTreeSiblingsById(task.id)
    }

    fun normalized(): TaskWithGoal {
        return copy(
            detailGoal = detailGoal.normalized(),
        )
    }

}
