/*
 * Wraps a source flow so every value it emits passes through TaskWithGoalFlowCollector before it
 * reaches the collector given here.
 */
package com.fenlania.relax.model

import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaskWithGoalFlow(
    private val source: Flow<TaskWithGoal?>
) : Flow<TaskWithGoal?> {
    override suspend fun collect(collector: FlowCollector<TaskWithGoal?>) {
        source.collect(TaskWithGoalFlowCollector(collector))
    }
}
