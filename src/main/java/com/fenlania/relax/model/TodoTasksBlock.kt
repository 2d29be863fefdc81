package com.fenlania.relax.model

import java.util.UUID

internal class TodoTasksBlock(
    private val ids: List<UUID>,
    private val repository: TaskRepository
) {

    suspend operator fun invoke() {
        ids.forEach { taskId ->
            val todoTaskWithGoal = repository.getTaskWithGoalById(taskId) ?: return@forEach
            // A task that exists but has no detail tree is skipped like a missing one.
            val todoTaskTree = todoTaskWithGoal.detailTaskTree ?: return@forEach
            // The isQuit and isDone checks below read the tree fetched before this call.
            repository.repositoryManager.taskStatusRepository.todoTask(todoTaskTree.task.id)
            if (todoTaskTree.isQuit) {
                todoTaskTree.descendantNodes.forEach { descendantTaskNode ->
                    repository.repositoryManager.taskStatusRepository.todoTask(descendantTaskNode.task.id)
                }
                todoTaskWithGoal.detailTaskTreeAncestors.forEach { ancestorTaskNode ->
                    repository.repositoryManager.taskStatusRepository.todoTask(ancestorTaskNode.task.id)
                }
            } else if (todoTaskTree.isDone) {
                todoTaskWithGoal.detailTaskTreeAncestors.forEach { ancestorTaskNode ->
                    repository.repositoryManager.taskStatusRepository.todoTask(ancestorTaskNode.task.id)
                }
            }
        }
    }

}
