/*
 * For each id, loads the task tree, marks the root and its descendants that are not quit as done
 * on the given date, then runs the goal check for the root's goal; ids without a tree are skipped.
 */
package com.fenlania.relax.model

import java.time.LocalDate
import java.util.UUID

internal class DoneTasksBlock(
    private val ids: List<UUID>,
    private val repository: TaskRepository,
    private val localDate: LocalDate
) {

    suspend operator fun invoke() {
        ids.forEach { taskId ->
            val doneTaskTree = repository.getDetailTaskTreeById(taskId) ?: return@forEach
            repository.repositoryManager.taskStatusRepository.doneTask(doneTaskTree.task, localDate)
            // Descendants with isQuit set keep their current status.
            doneTaskTree.descendantNodes.forEach { descendantTaskNode ->
                if (!descendantTaskNode.isQuit) {
                    repository.repositoryManager.taskStatusRepository.doneTask(descendantTaskNode.task, localDate)
                }
            }
            // 为根任务所在目标执行CheckGoalAllDone
            repository.repositoryManager.goalRepository.checkGoalAllTasksDone(doneTaskTree.task.goalId)
        }
    }
}
