/*
 * Builds local notifications for about the next week from the user's goals and passes them all to
 * a NotificationScheduler in one call. There are four sources: timed tasks on each of the next
 * seven days, read from calendar data; timed non-loop tasks whose start date lies beyond that
 * window; an evening review message at 22:00 on each of seven days; and a re-engagement message at
 * 09:13 on days three to seven. Calendar data is built for this month and next month, so lookups
 * work across a month end. Each item gets its ID from the hash of a random UUID.
 */
package com.fenlania.relax

import android.content.Context
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.yearMonth
import org.json.JSONObject
import java.time.LocalDate
import java.util.Locale
import java.util.UUID

class DailyNotificationScheduler(
    private val context: Context
) {
    private companion object {
        @Deprecated("Unused")
        const val SCHEDULE_DAYS = 7
    }

    /**
     * A single scheduler instance is reused for every schedule() call.
     */
    private val notificationScheduler =
        NotificationScheduler(context, "")

    fun schedule(detailGoals: List<DetailGoal>) {
        val now = LocalDate.now()
        val firstDayOfWeek = WeekStartUtils.getCurrentWeekStart(context)
        // Two months are built because the window now..now+7 can cross into the next month. For
        // example, if now is Jan 28, then Feb 1 to Feb 4 are only found in nextMonthCalendarData.
        val monthCalendarData = CalendarData(
            yearMonth = now.yearMonth, detailGoals = detailGoals, firstDayOfWeek = firstDayOfWeek, onlySchedule = true
        )
        val nextMonthCalendarData = CalendarData(
            yearMonth = now.yearMonth.plusMonths(1), detailGoals = detailGoals, firstDayOfWeek = firstDayOfWeek, onlySchedule = true
        )
        val startedTasksItems = createNotificationItemsOfStartedTasks(
            now = now, monthCalendarData = monthCalendarData, nextMonthCalendarData = nextMonthCalendarData
        )
        val notStartedNonLoopTasksItems = createNotificationItemsOfNotStartedNonLoopTasks(
            now = now, detailGoals = detailGoals
        )
        val dailySummaryItems = createNotificationItemsOfDailySummary(
            now = now
        )
        val userCallbackItems = createNotificationItemsOfUserCallback(
            now = now, monthCalendarData = monthCalendarData, nextMonthCalendarData = nextMonthCalendarData
        )


        // The four lists are joined in this order and handed over in a single call.
        notificationScheduler.scheduleNotifications(
            startedTasksItems + notStartedNonLoopTasksItems + dailySummaryItems + userCallbackItems
        )
    }

    private fun createNotificationItemsOfStartedTasks(
        now: LocalDate,
        monthCalendarData: CalendarData,
        nextMonthCalendarData: CalendarData,
    ): List<NotificationReceiver.NotificationItem> {
        // Offsets 0..6 cover today plus the six following days.
        val dateNodesGroup = (0 until 7).map { dayOffset ->
            val targetDate = now.plusDays(dayOffset.toLong())
            // The current month is tried first, then next month. A date found in neither gives no
            // nodes.
            var dateNodes = monthCalendarData.todoWeekViewData[targetDate] ?: nextMonthCalendarData.todoWeekViewData[targetDate] ?: emptyList<CalendarData.CalendarWeekDayTaskTreeDataNode>()
            // This filter guarantees that startTimeMinutes is non-null, which the !! below relies
            // on.
            dateNodes = dateNodes.filter { it.detailTaskTree.task.needNotification && it.detailTaskTree.task.startTimeMinutes != null }
            dateNodes.map { datedNode ->
                val taskTree = datedNode.detailTaskTree
                // Minutes since midnight are converted to milliseconds on top of the day start.
                // For example, 90 minutes gives 5,400,000 ms, which is 01:30 on targetDate.
                val taskTreeItemStartedDateMillis =
                    DateUtils.startOfTheDay(targetDate) + taskTree.task.startTimeMinutes!! * 60 * 1000

                NotificationReceiver.NotificationItem(
                    notificationId = UUID.randomUUID().hashCode(),
                    title = StringUtils.getTitleText(context.resources, taskTree.task.title),
                    body = StringUtils.getTimeMinutesRangeText(taskTree.task.startTimeMinutes!!, taskTree.task.endTimeMinutes),
                    scheduleAt = taskTreeItemStartedDateMillis,
                    channel = NotificationReceiver.Channel.Task
                )
            }
        }

        val notificationItems = dateNodesGroup.flatten()
        return notificationItems
    }

    private fun createNotificationItemsOfNotStartedNonLoopTasks(
        now: LocalDate,
        detailGoals: List<DetailGoal>,
    ): List<NotificationReceiver.NotificationItem> {
        // endingDay (now+6) is the last day covered by the started-task window. Only tasks whose
        // start date is strictly after it are picked here. A null start date fails the `== true`
        // check.
        val endingDay = now.plusDays(6)
        val taskTreeToSchedule = detailGoals.filter {
            // Goals that are done or paused contribute nothing, even if their tasks are open.
            !it.isDone && !it.isPaused
        }.map { detailGoal ->
            detailGoal.detailTaskTreeNodes.filter {
                it.task.needNotification && !it.isDone && !it.isQuit && it.task.startTimeMinutes != null && !it.isLoopTask && it.task.startDateString?.isAfter(endingDay) == true
            }
        }.flatten()

        val notificationItems = taskTreeToSchedule.map { taskTree ->
            val taskTreeItemStartedDateMillis =
                DateUtils.startOfTheDay(taskTree.task.startDateString!!) + taskTree.task.startTimeMinutes!! * 60 * 1000
            NotificationReceiver.NotificationItem(
                notificationId = UUID.randomUUID().hashCode(),
                title = StringUtils.getTitleText(context.resources, taskTree.task.title),
                body = StringUtils.getTimeMinutesRangeText(taskTree.task.startTimeMinutes!!, taskTree.task.endTimeMinutes),
                scheduleAt = taskTreeItemStartedDateMillis,
                channel = NotificationReceiver.Channel.Task
            )
        }
        return notificationItems
    }

    private fun createNotificationItemsOfDailySummary(now: LocalDate): List<NotificationReceiver.NotificationItem> {
        try {
            // Only the English language selects the English file; every other language uses the
            // other asset.
            val notificationsAssetPath = if (Locale.getDefault().language == "en") {
                "RelaxFrontendShared/Localization/Notifications/notificaiton.en.json"
            } else {
                "RelaxFrontendShared/Localization/Notifications/notificaiton.zh-Hans.json"
            }
            val json = context.assets.open(notificationsAssetPath)
                .bufferedReader()
                .use { it.readText() }
            // Each day's body is a random element of this array. If the array is empty, random()
            // on the empty range throws, and the catch below returns no items.
            val eveningReviewNotifications = JSONObject(json).getJSONArray("eveningReviewNotifications")
            val dailySummaryNotificationsToSchedule = (0 until 7).map { dayOffset ->
                val targetDate = now.plusDays(dayOffset.toLong())
                NotificationReceiver.NotificationItem(
                    notificationId = UUID.randomUUID().hashCode(),
                    title = DateUtils.formatToYYYYMDD(targetDate),
                    body = eveningReviewNotifications.getString((0 until eveningReviewNotifications.length()).random()),
                    scheduleAt = 22 * 60 * 60 * 1000L + DateUtils.startOfTheDay(targetDate),
                    channel = NotificationReceiver.Channel.DailySummary
                )
            }
            return dailySummaryNotificationsToSchedule
        } catch (_: Exception) {
            return emptyList()
        }
    }

    private fun createNotificationItemsOfUserCallback(
        now: LocalDate,
        monthCalendarData: CalendarData,
        nextMonthCalendarData: CalendarData,
    ): List<NotificationReceiver.NotificationItem> {
        // Offsets 3..7 are used, and mapNotNull drops the days whose content resolves to null. Day
        // 7 lies just past the started-task window but is still found through the two-month
        // lookup.
        val notificationItems = (3..7).mapNotNull { dayOffset ->
            val targetDate = now.plusDays(dayOffset.toLong())
            val dateNodes = monthCalendarData.todoWeekViewData[targetDate] ?: nextMonthCalendarData.todoWeekViewData[targetDate] ?: emptyList<CalendarData.CalendarWeekDayTaskTreeDataNode>()
            // A node counts as due on targetDate when its end date matches, or its start date
            // matches if it has no end date.
            val collectedDateNodes = dateNodes.filter {
                (it.detailTaskTree.task.endDateString ?: it.detailTaskTree.task.startDateString) == targetDate
            }
            // This finds the first quantity task whose expected progress at targetDate is higher
            // than its current progress. Non-quantity tasks never match.
            val collectedDelayedDateNode = dateNodes.find {
                val taskTree = it.detailTaskTree
                if (taskTree.isQuantityTask) {
                    taskTree.getQuantityProgressPercentageOfValue(taskTree.getQuantityEstimatedValueAtDate(targetDate)) > taskTree.quantityProgressPercentage
                } else {
                    false
                }
            }
            val collectedDelayed = collectedDelayedDateNode?.detailTaskTree
            // This picks a random task scheduled that day, whether or not it is due.
            val collectedTodo = dateNodes.randomOrNull()?.detailTaskTree

            // The previous day's nodes are filtered the same way, to count tasks that became due
            // yesterday.
            val dateNodesOfYesterday = monthCalendarData.todoWeekViewData[targetDate.minusDays(1)] ?: nextMonthCalendarData.todoWeekViewData[targetDate.minusDays(1)] ?: emptyList<CalendarData.CalendarWeekDayTaskTreeDataNode>()
            val collectedDateNodesOfYesterday = dateNodesOfYesterday.filter {
                (it.detailTaskTree.task.endDateString ?: it.detailTaskTree.task.startDateString) == targetDate.minusDays(1)
            }

            // The first matching branch wins, in this order: due today, due yesterday, behind
            // schedule, a random task (day 3 only), then a generic message for days 4–7. For
            // example, day 3 with no nodes gives null and no notification, while day 5 with no
            // nodes gets the app-not-launched text.
            val content = when {
                collectedDateNodes.isNotEmpty() -> {
                    context.getString(R.string.user_callback_notification_content_some_tasks_todo_with_due, collectedDateNodes.size)
                }
                collectedDateNodesOfYesterday.isNotEmpty() -> {
                    context.getString(R.string.user_callback_notification_content_some_tasks_expired, collectedDateNodesOfYesterday.size)
                }
                collectedDelayed != null -> {
                    val taskTree = collectedDelayed
                    // The percentage shown is expected minus actual progress, with any fractional
                    // part dropped by toInt(). For example, a gap of 20.7 shows as "20%".
                    context.getString(
                        R.string.user_callback_notification_content_some_tasks_delayed,
                        StringUtils.getTitleText(context.resources, taskTree.task.title),
                        "${
                            (
                                    taskTree.getQuantityProgressPercentageOfValue(
                                        taskTree.getQuantityEstimatedValueAtDate(
                                            targetDate
                                        )
                                    )
                                            - taskTree.quantityProgressPercentage
                                    ).toInt()
                        }%"
                    )
                }
                collectedTodo != null && dayOffset == 3 -> {
                    val taskTree = collectedTodo

                    context.getString(
                        R.string.user_callback_notification_content_some_tasks_todo,
                        StringUtils.getTitleText(context.resources, taskTree.task.title),
                    )
                }
                dayOffset > 3 -> {
                    context.getString(R.string.user_callback_notification_content_app_not_launched)
                }
                else -> { null }
            }

            content?.let {
                NotificationReceiver.NotificationItem(
                    notificationId = UUID.randomUUID().hashCode(),
                    title = DateUtils.formatToYYYYMDD(targetDate),
                    body = it,
                    scheduleAt = 9 * 60 * 60 * 1000L + 13 * 60 * 1000L + DateUtils.startOfTheDay(targetDate),
                    channel = NotificationReceiver.Channel.UserCallback
                )
            }
        }
        return notificationItems
    }
}
