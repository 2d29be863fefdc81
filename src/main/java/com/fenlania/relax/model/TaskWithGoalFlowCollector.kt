/*
 * Forwards each upstream value downstream, replacing non-null values with their normalized()
 * result.
 */
package com.fenlania.relax.model

import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import kotlinx.coroutines.flow.FlowCollector

internal class TaskWithGoalFlowCollector(
    private val downstream: FlowCollector<TaskWithGoal?>
) : FlowCollector<TaskWithGoal?> {
    override suspend fun emit(value: TaskWithGoal?) {
        // Null values pass through unchanged.
        downstream.emit(value?.normalized())
    }
}
