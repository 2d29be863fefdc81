/*
 * Opens the create-or-edit time log screen for a target on a date, but only after
 * ScheduleSupport.checkTimeLogLimit accepts the current count of logs. One entry point reads paid
 * status from billing and counts the goal's time logs, while the other asks the host's repository
 * whether it is online and how many children the target has.
 */
package unnamed

import android.content.Context
import java.time.LocalDate
import java.util.UUID
import unnamed.DialogActionListenerTypes.ViewTransitionManager
import unnamed.TimeLogHost as CreateTaskHost
import unnamed.TimeLogLimitSource as DailyNotifier

internal suspend fun openTimeLogFromManager(manager: ViewTransitionManager, targetId: UUID, date: LocalDate) {
    val notifier = manager.notifier as DailyNotifier
        val context = manager.context as Context
        val activity = manager.activity as androidx.fragment.app.FragmentManager
        val status = notifier.billing.currentStatus()
        // A missing billing status counts as not active.
        val active = status != null && status.active
        val goal = notifier.goalStore.findGoal(targetId)
        // A goal that cannot be found counts as having zero logs.
        val intValue = if (goal != null) goal.timeLogs.size else 0
        if (ScheduleSupport.checkTimeLogLimit(context, activity, active, intValue)) {
            LaunchHelpers.openCreateEditTimeLog(context, targetId, date, 8)
    }
}

internal suspend fun openTimeLogFromHost(host: CreateTaskHost, targetId: UUID, date: LocalDate) {
    val repository = host.repository
    val screen = host.screen
    val context = screen.page.hostContext()
        val activity = host.navigator.page.hostActivity()
        // The repository's online flag stands in for the active flag here.
        val online = repository.isOnline()
        val intValue = repository.countChildren(targetId)
        if (ScheduleSupport.checkTimeLogLimit(context, activity, online, intValue)) {
            LaunchHelpers.openCreateEditTimeLog(screen.page.hostContext(), targetId, date, 8)
    }
}
