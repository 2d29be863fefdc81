/*
 * Extension functions that accept the short argument names GoalDetailsViewModel uses and forward
 * them to the repository's member of the same name under that member's own parameter names. The
 * named arguments in each body match only the member's parameters, so the inner call reaches the
 * repository rather than the extension itself.
 */
package com.fenlania.relax.activity.goal_details

import com.fenlania.relax.model.PausedPeriodRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

// The repository calls under the argument names GoalDetailsViewModel passes them with.

suspend fun PausedPeriodRepository.pauseGoal(id: UUID, localDate: LocalDate) =
    pauseGoal(goalId = id, date = localDate)

suspend fun PausedPeriodRepository.resumeGoal(id: UUID, localDate: LocalDate) =
    resumeGoal(goalId = id, date = localDate)

suspend fun TaskRepository.doneTasks(taskIds: List<UUID>, localDate: LocalDate) =
    doneTasks(ids = taskIds, localDate = localDate)

suspend fun TaskRepository.todoTasks(taskIds: List<UUID>) = todoTasks(ids = taskIds)

suspend fun TaskActionLogRepository.checkInAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) =
    checkInAtDate(taskId = id, localDate = localDate, startOfWeek = startOfWeek)

suspend fun TaskActionLogRepository.doneAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) =
    doneAtDate(taskId = id, localDate = localDate, startOfWeek = startOfWeek)

/**
 * Unlike checkInAtDate and doneAtDate, this forwards no startOfWeek.
 */
suspend fun TaskActionLogRepository.skipAtDate(id: UUID, localDate: LocalDate) =
    skipAtDate(taskId = id, localDate = localDate)
