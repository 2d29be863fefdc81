package com.fenlania.relax.model

import java.time.LocalDate
import java.util.UUID

/**
 * Getter-style access to RepositoryManager's repositories, as some repositories call them.
 */
fun RepositoryManager.getTaskRepository(): TaskRepository = taskRepository

fun RepositoryManager.getTaskActionLogRepository(): TaskActionLogRepository = taskActionLogRepository

fun RepositoryManager.getGoalRepository(): GoalRepository = goalRepository

/**
 * TaskRepository's done/todo/quit steps, run inside the caller's transaction.
 */
internal suspend fun doneTasksInTransaction(ids: List<UUID>, repository: TaskRepository, localDate: LocalDate) =
    DoneTasksBlock(ids, repository, localDate)()

internal suspend fun todoTasksInTransaction(ids: List<UUID>, repository: TaskRepository) =
    TodoTasksBlock(ids, repository)()

internal suspend fun quitTasksInTransaction(ids: List<UUID>, repository: TaskRepository, localDate: LocalDate) =
    QuitTasksBlock(ids, repository, localDate)()
