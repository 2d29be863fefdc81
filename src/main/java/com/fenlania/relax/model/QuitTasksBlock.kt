/*
 * Marks each listed task and every one of its descendants as quit on the given date, processing
 * ids in list order and skipping ids that have no tree.
 */
package com.fenlania.relax.model

import java.time.LocalDate
import java.util.UUID

internal class QuitTasksBlock(
    private val ids: List<UUID>,
    private val repository: TaskRepository,
    private val localDate: LocalDate
) {
    suspend operator fun invoke() {
        ids.forEach { taskId ->
            val quitTaskTree = repository.getDetailTaskTreeById(taskId) ?: return@forEach
            repository.repositoryManager.taskStatusRepository.quitTask(quitTaskTree.task, localDate)
            // Unlike the done path, no descendant is filtered out and no goal check follows.
            quitTaskTree.descendantNodes.forEach { descendantTaskNode ->
                repository.repositoryManager.taskStatusRepository.quitTask(descendantTaskNode.task, localDate)
            }
        }
    }
}
