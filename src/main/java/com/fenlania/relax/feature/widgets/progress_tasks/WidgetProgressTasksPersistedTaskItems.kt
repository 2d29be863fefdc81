package com.fenlania.relax.feature.widgets.progress_tasks

/**
 * Owner and progress rows saved together for WidgetProgressTasksService (below SDK 31), as the
 * check-in widget saves WidgetCheckInTasksPersistedTaskItems. Either field may be null.
 */
data class WidgetProgressTasksPersistedTaskItems(val ownerUserId: String?, val items: List<WidgetProgressTaskItem>?)
