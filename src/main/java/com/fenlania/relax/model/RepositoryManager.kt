/*
 * Collects fourteen repositories behind read-only properties, so callers can get goals, tasks,
 * sessions, paused periods, statuses, task notes and logs, quantity and loop info, configs and
 * promotions from one object; each implementation decides how every repository is created or
 * shared.
 */
package com.fenlania.relax.model

interface RepositoryManager {

    val goalRepository: GoalRepository

    val taskRepository: TaskRepository

    val sessionRepository: SessionRepository

    val pausedPeriodRepository: PausedPeriodRepository

    val goalStatusRepository: GoalStatusRepository

    val taskStatusRepository: TaskStatusRepository

    val taskNoteRepository: TaskNoteRepository

    val taskActionLogRepository: TaskActionLogRepository

    val taskTimeLogRepository: TaskTimeLogRepository

    val taskQuantityInfoRepository: TaskQuantityInfoRepository

    val taskQuantityLogRepository: TaskQuantityLogRepository

    val taskLoopInfoRepository: TaskLoopInfoRepository

    val configsRepository: ConfigsRepository

    val promotionsRepository: PromotionsRepository
}
