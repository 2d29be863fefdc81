/*
 * Holds the app's static helpers for widget refresh, timer results, notification identities, free
 * and pro limits and the monthly calendar, plus one class whose variant number picks its behaviour
 * as several library interfaces. A refresh starts in refreshSessionData, which loads the stored
 * session epoch, the user's tasks and to-do tasks, the cached subscription and the timer state. It
 * packs them through buildSyncSnapshot into a WidgetRenderInput and hands that to WidgetRegistry,
 * which syncs each widget type in turn. scheduleTaskReminders turns one snapshot into alarm and
 * refresh steps, and runs them only while the snapshot's epoch still matches the current session.
 * The three limit checks share showProUpgradeSheet, and the companion holds shared instances, one
 * per variant.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.util.Preconditions
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.Application
import com.fenlania.relax.domain.model.ProSubscription as SessionRequest
import unnamed.WidgetTimerStates as SessionRepository
import unnamed.StatisticsCalendarSource as GoalReviewLoader
import unnamed.DayStatisticsBuilder as TaskSyncCoordinator
import unnamed.CalendarState as ResultBlock
import unnamed.DayStatistics as CalendarWeekDayTaskTreeDataNode
import unnamed.HeldValue as ValueHolder
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksWidgetUpdater
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksService
import com.fenlania.relax.feature.widgets.today_todo_tasks.TodayTodoTasksWidgetUpdater
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService
import com.fenlania.relax.shared.notification.AndroidNotificationPendingIntentIdentity
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity
import com.fenlania.relax.shared.notification.AndroidRenderedNotificationIdentity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import okio.Buffer
import androidx.arch.core.util.Function
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.withLock
import retrofit2.Converter

/**
 * One class serves as an arch Function, a component factory, a Retrofit converter, a Gson object
 * constructor and a keyframe range. Only convert, parse, scale and construct read variant; the
 * other overrides return fixed values or throw whatever the variant.
 */
class ScheduleSupport(val variant: Int) : Function<Any?, Any?>, ComponentFactory<Any>, Converter<Any?, Any?>, ObjectConstructor<Any>, FloatRange, Closeable3 {
    companion object {
        /**
         * Settings come from the event when it is a SettingsWidgetEvent, otherwise from the
         * application's calendar settings. Null is returned only on the second path, when the
         * application context is not the app's Application, after the failure is reported.
         */
        fun buildSyncSnapshot(context: Context, event: RenderReason, sessionEpoch: Long, userId: String?, tasks: List<GoalDetail>, todoTasks: List<GoalDetail>, subscription: SessionRequest?, state: TimerState?): WidgetRenderInput? {
            val settings: WeekStartSnapshot = (event as? SettingsWidgetEvent)?.settings ?: run {
                val applicationContext = context.applicationContext
                if (applicationContext !is Application) { ErrorReporter2.fail("Application must implement AppEntryPoint: $applicationContext"); return null }
                applicationContext.calendarSettings().current()
            }
            // Wall time, elapsed time and today's date are read once here, so every widget
            // rendered from this snapshot sees the same clock.
            val nowWall = System.currentTimeMillis(); val nowElapsed = SystemClock.elapsedRealtime(); val today = LocalDate.now()
            val firstDayOfWeek = settings.weekStart
            val dayStartOffset = settings.revision
            val language = Locale.getDefault().language
            // Exact alarms are treated as a separate capability from API level 31 on.
            val supportsExactAlarms = Build.VERSION.SDK_INT >= 31
            // A Cached state with the real pro flag needs both a user and a cached subscription. A
            // known user with no cached subscription still gets the conservative non-pro state, as
            // does a signed-out user.
            val subscriptionState = if (userId != null && subscription != null) WidgetSubscriptionState(userId, subscription.isPro, CacheMode.Cached) else WidgetSubscriptionState(userId, false, CacheMode.ConservativeNonPro)
            val snapshot = WidgetRenderInput(sessionEpoch, userId, tasks, todoTasks, subscriptionState, state, nowWall, nowElapsed, today, firstDayOfWeek, language, supportsExactAlarms, event, dayStartOffset)
            return snapshot
        }

        /**
         * Adds up the counts of every root task of every goal for the date, so an empty list gives
         * 0. Each root task is cast to DetailTaskTree, so a root of any other type throws
         * ClassCastException.
         */
        fun countEntriesForDate(date: LocalDate, list: List<GoalDetail>): Int = list.sumOf { item -> item.rootTasks.sumOf { (it as DetailTaskTree).getCountOn(date) } }

        /**
         * The caller's effects come first, then persisting the state, the notification update for
         * this transition and a widget refresh, in that order.
         */
        fun buildTimerState(state: TimerState, reason: TimerTransition, clock: DeadlineClock, kind: TimerCommandOutcome?, effects: List<TimerEffect>): AppliedResult {
            val restore = NotificationUpdates.forTransition(state, reason, clock)
            return AppliedResult(state, effects + listOf<TimerEffect>(PersistTimerState(state), NotifyEffect(restore), RefreshWidgetEffect), kind)
        }

        /**
         * Same as above with no extra effects and AppliedOutcome unless a kind is given.
         */
        fun buildTimerState(state: TimerState, reason: TimerTransition, clock: DeadlineClock, kind: TimerCommandOutcome? = AppliedOutcome) = buildTimerState(state, reason, clock, kind, emptyList())

        /**
         * A null state is rejected as an unsupported transition. Otherwise the state is applied
         * with only a Restore notification update: nothing is persisted and no widget refresh is
         * queued.
         */
        fun timerTransitionResult(state: TimerState?, clock: DeadlineClock): ResultOutcome {
            if (state == null) return RejectedResult2(RejectionReason.UnsupportedTransition)
            return AppliedResult(state, listOf(NotifyEffect(NotificationUpdates.forTransition(state, TimerTransition.Restore, clock))), AppliedOutcome)
        }

        /**
         * Runs the task under the registry lock for the entry, wrapped with the context and
         * session epoch. Any result other than a completed run maps to Failed. A completed run
         * must carry a ResultCode, or the cast throws.
         */
        suspend fun runWidgetTask(context: Context, sessionEpoch: Long, entry: LockedEntry, task: suspend () -> Any?): ResultCode {
            val coordinator = WidgetRegistry.registry
            val result = coordinator.runLocked(entry, LockedWidgetTask(context, sessionEpoch, task, null))
            return when (result) {
                is LockedRunCompleted -> result.value as ResultCode
                else -> ResultCode.Failed
            }
        }

        /**
         * Same as runWidgetTask but hands the bare task to the registry, with no context or epoch
         * wrapper.
         */
        suspend fun runWithWidgetLock(entry: LockedEntry, task: suspend () -> Any?): ResultCode {
            val coordinator = WidgetRegistry.registry
            val result = coordinator.runLocked(entry, task)
            return when (result) {
                is LockedRunCompleted -> result.value as ResultCode
                else -> ResultCode.Failed
            }
        }

        /**
         * With useRequestedIds and a request of [5, 3, 5, 9], the ids become [3, 5, 9] and alarms
         * are scheduled, even if 9 is not active. Without it and with active widgets [3, 5], the
         * same request filters to [3, 5]. If no widget is active, the ids are empty and the alarm
         * is cancelled. Steps run only when the snapshot's owner epoch equals the current one;
         * otherwise the result is WidgetUpdateUnavailable.
         */
        suspend fun scheduleTaskReminders(context: Context, snapshot: WidgetRenderInput, target: TaskFilter, entry: LockedEntry, useRequestedIds: Boolean, identity: SessionIdentity?, handler: SuspendCallback): Any? {
            val requestedIds = target.widgetIds
            val activeIdsProvider = WidgetIdsProvider(context, 19)
            val batch = EffectExecutor(activeIdsProvider, 12, AppComponentProvider(context, 17))
            val type = target.type
            val plan = if (useRequestedIds && requestedIds != null) {
                // Duplicates are dropped and the ids sorted, so the same set of ids always gives
                // the same selection.
                val ids = requestedIds.toMutableSet().toList().sorted()
                // An explicit but empty request cancels the alarm instead of scheduling it.
                RefreshPlan(WidgetRequest(ids, ActivationMode.ExplicitRequest), if (ids.isEmpty()) ScheduleAction.Cancel else ScheduleAction.Schedule)
            } else {
                val activeIds = activeIdsProvider.invoke(type) as List<Int>
                val activeSet = activeIds.toSet()
                // A null request means every active widget of this type.
                val candidates: Iterable<Int> = requestedIds ?: activeIds
                val matching = candidates.filter { activeSet.contains(it) }
                val ids = matching.toMutableSet().toList().sorted()
                val scope = if (requestedIds == null) ActivationMode.ImplicitAllActive else ActivationMode.ExplicitRequest
                // The operation follows the active widgets, not the filtered request
                RefreshPlan(WidgetRequest(ids, scope), if (activeIds.isEmpty()) ScheduleAction.Cancel else ScheduleAction.Schedule)
            }
            // The provider's current epoch is null when there is no session, which also leads to
            // no steps below.
            val currentEpoch = (batch.delegate as AppComponentProvider).invoke() as Long?
            // Only act when the snapshot still belongs to the current session
            val steps = if (currentEpoch == null || snapshot.ownerEpoch != currentEpoch) {
                emptyList<SyncStep>()
            } else {
                buildList<SyncStep> {
                    // This depends on ScheduleAction's declaration order: ordinal 0 is Schedule
                    // and 1 is Cancel.
                    when (plan.operation.ordinal) {
                        0 -> add(ScheduleAlarmStep(type))
                        1 -> add(CancelAlarmStep(type))
                        else -> { ErrorReporter2.noMatchingBranch(); return null }
                    }
                    // The alarm step is always added before the optional refresh step, so alarms
                    // are set or cleared before widgets redraw.
                    if (plan.refreshNeeded) {
                        add(RefreshWidgetsStep(type, snapshot, plan.selection))
                    }
                }
            }
            // With no steps the handlers are never built and nothing runs.
            if (steps.isEmpty()) return WidgetUpdateUnavailable
            // The two WidgetLockAction handlers differ only in their last argument, 0 or 1. The
            // session guard is built with the identity, which may be null when no user is signed
            // in.
            val handlers = WidgetStepHandlers(handler, WidgetLockAction(entry, context, 0), WidgetLockAction(entry, context, 1), SessionGuardTask(entry, context, identity))
            // Timer widgets run their steps while holding the timer module's lock, so they never
            // interleave with other code that holds that lock.
            if (type == DateAlarmRecord.TaskTimer) {
                val applicationContext = context.applicationContext
                if (applicationContext is Application) {
                    val lock = applicationContext.coreServices().timerModule.lock
                    val batchTask = suspend { batch.runSteps(steps, handlers) }
                    val coordinator = WidgetRegistry.registry
                    if (type == DateAlarmRecord.TaskTimer) {
                        return lock.withLock { batchTask() }
                    }
                    return batchTask.invoke()
                }
                // A context whose application is not the app's Application reports the failure and
                // runs no steps.
                ErrorReporter2.fail("Application must implement AppEntryPoint: $applicationContext")
                return null
            }
            // Every other widget type runs its steps without taking the timer lock.
            return batch.runSteps(steps, handlers)
        }

        /**
         * Euclidean distance between the first two pointers. For example, points (0, 0) and (3, 4)
         * give 5. The event must hold at least two pointers, or getX(1) fails.
         */
        fun pointerDistance(event: MotionEvent): Float {
            val gestureMode = PinchZoomState.activeMode
            val f = event.getX(0) - event.getX(1); val f1 = event.getY(0) - event.getY(1)
            return Math.sqrt((f1 * f1 + f * f).toDouble()).toFloat()
        }

        /**
         * URL-safe Base64 without padding keeps the key usable inside the URIs and tags. Both
         * alarm slots share one identity, and every request code is 0, so identities for different
         * keys differ only by their encoded URI.
         */
        fun buildNotificationIdentity(key: String): AndroidNotificationPlatformIdentity {
            val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(key.toByteArray(Charsets.UTF_8))
            val alarmIdentity = AndroidNotificationPendingIntentIdentity(0, "relax-notification://alarm/$encoded")
            return AndroidNotificationPlatformIdentity(key, alarmIdentity, alarmIdentity, AndroidNotificationPendingIntentIdentity(0, "relax-notification://content/$encoded"), AndroidRenderedNotificationIdentity("relax-notification-v2:$encoded", 0), "notification-v2-$encoded")
        }

        /**
         * Returning Nothing lets callers use this in expression position, for example on the right
         * of an elvis operator.
         */
        @JvmStatic
        fun throwInvalidCatalog(): Nothing = throw IllegalArgumentException("invalid daily notification catalog", null)

        /**
         * An integer id puts that id in the request code with no URI, uses one identity for all
         * three intent slots and builds the tag "notification_<id>".
         */
        fun buildNotificationIdentity(notificationId: Int): AndroidNotificationPlatformIdentity {
            val identity = AndroidNotificationPendingIntentIdentity(notificationId, null)
            return AndroidNotificationPlatformIdentity(null, identity, identity, identity, AndroidRenderedNotificationIdentity(null, notificationId), "notification_$notificationId")
        }

        @JvmStatic
        fun buildNotificationKey(trigger: TriggerItem, identity: SessionIdentity): String {
            val s = when (trigger) {
                is TaskReminderTrigger -> {
                    val taskId = trigger.taskId
                    "task-reminder|${taskId.length}:$taskId|${trigger.occurrence}"
                }
                is ReminderKey -> "daily-summary|${trigger.day}"
                is UserCallbackTrigger -> "user-callback|${trigger.callbackId}"
                is TriggerItemB -> "timer-reminder|${trigger.type.name}|${trigger.scheduledAtMillis}"
                else -> throw NoWhenBranchMatchedException()
            }
            return "$s|owner|${identity.userId.length}:${identity.userId}|${identity.epoch}"
        }

        /**
         * Nothing is shown when ConfigContext reports the sheet as already shown for this source.
         * Otherwise the dialog gets the resolved title and the source in its arguments and is
         * shown under a fixed tag.
         */
        fun showProUpgradeSheet(context: Context, fragmentHost: androidx.fragment.app.FragmentManager, titleRes: Int) {
            val features = ProSubscriptionActivity.reviewCards
            if (ConfigContext.isAlreadyShown(context, "pro_upgrade_bottom_sheet")) return
            val title = context.getString(titleRes)
            require(!"pro_upgrade_bottom_sheet".isBlank())
            ProUpgradeDialogFragment().apply {
                setArguments(Bundle().apply {
                    putString("title", title)
                    putString("source", "pro_upgrade_bottom_sheet")
                })
            }.show(fragmentHost, "ProUpgradeBottomSheetDialog")
        }

        @JvmStatic
        fun openEditGoal(context: Context, uuid: UUID) {
            val extraKey = CreateEditGoalActivity.goalEditorRequestKey
            val routes = NavigationRouter.routes
            (NavigationRouter.buildIntent(context, NavRoutes.goalEditRoute.buildEnvelope(GoalEditorRoute(EditorMode.Edit, uuid.toString(), null, 0, 12), RouteSource.InApp, UUID.randomUUID().toString()), RouteSource.InApp))?.let { context.startActivity(it, null) }
        }

        /**
         * Returns true only when another task is allowed. A free user with 30 tasks gets the
         * upgrade sheet and false, while a pro user with 30 gets true. A pro user is stopped only
         * at 9999, with an alert instead of the sheet.
         */
        fun checkTaskLimit(context: Context, fragmentHost: androidx.fragment.app.FragmentManager, isPro: Boolean, taskCount: Int): Boolean {
            when (when {
                isPro && taskCount >= 9999 -> LimitResult.ABSOLUTE_LIMIT_REACHED
                !isPro && taskCount >= 30 -> LimitResult.FREE_LIMIT_REACHED
                else -> LimitResult.ALLOWED
            }) {
                LimitResult.ALLOWED -> return true
                LimitResult.FREE_LIMIT_REACHED -> showProUpgradeSheet(context, fragmentHost, R.string.non_pro_task_count_limit_tips)
                LimitResult.ABSOLUTE_LIMIT_REACHED -> {
                    SharedAlertDialog(context).apply {
                        // Passing 9999 as the quantity both picks the plural form and fills in the
                        // number shown.
                        setTitleAndMessage(context.resources.getQuantityString(R.plurals.reach_task_count_total_limit_tips, 9999, 9999), null)
                        setButton(-2, null, null)
                        setButton(-1, context.getString(R.string.ok), DismissListener(this, 9))
                        setButtonTextColor(-1, context.getColor(R.color.blue))
                    }.show()
                }
            }
            return false
        }

        @JvmStatic
        fun checkGoalLimit(context: Context, fragmentHost: androidx.fragment.app.FragmentManager, isPro: Boolean, goalCount: Int): Boolean {
            when (when {
                isPro && goalCount >= 9999 -> LimitResult.ABSOLUTE_LIMIT_REACHED
                !isPro && goalCount >= 3 -> LimitResult.FREE_LIMIT_REACHED
                else -> LimitResult.ALLOWED
            }) {
                LimitResult.ALLOWED -> return true
                LimitResult.FREE_LIMIT_REACHED -> showProUpgradeSheet(context, fragmentHost, R.string.non_pro_goal_count_limit_tips)
                LimitResult.ABSOLUTE_LIMIT_REACHED -> {
                    SharedAlertDialog(context).apply {
                        setTitleAndMessage(context.resources.getQuantityString(R.plurals.reach_goal_count_limit_tips, 9999, 9999), null)
                        setButton(-2, null, null)
                        setButton(-1, context.getString(R.string.ok), DismissListener(this, 10))
                        setButtonTextColor(-1, context.getColor(R.color.blue))
                    }.show()
                }
            }
            return false
        }

        @JvmStatic
        fun checkTimeLogLimit(context: Context, fragmentHost: androidx.fragment.app.FragmentManager, isPro: Boolean, timeLogCount: Int): Boolean {
            when (when {
                !isPro && timeLogCount >= 20 -> LimitResult.FREE_LIMIT_REACHED
                else -> LimitResult.ALLOWED
            }) {
                LimitResult.ALLOWED, LimitResult.ABSOLUTE_LIMIT_REACHED -> return true
                LimitResult.FREE_LIMIT_REACHED -> showProUpgradeSheet(context, fragmentHost, R.string.non_pro_time_log_count_limit_tips)
            }
            return false
        }

        fun runAllChecks(context: Context): Boolean {
            // Every check runs; a failing or throwing check makes the result false
            return listOf<Function0<Any?>>(AppComponentProvider(context, 18), AppComponentProvider(context, 8), AppComponentProvider(context, 9), AppComponentProvider(context, 10), AppComponentProvider(context, 11), AppComponentProvider(context, 12), AppComponentProvider(context, 13), AppComponentProvider(context, 14), AppComponentProvider(context, 15), AppComponentProvider(context, 16), AppComponentProvider(context, 19), AppComponentProvider(context, 20), AppComponentProvider(context, 21), AppComponentProvider(context, 22), AppComponentProvider(context, 23)).fold(true) { allPassed, check -> try {
                check.invoke() as Boolean
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (e: Exception) {
                false
            } && allPassed }
        }

        /**
         * A style resource of 0 fails the precondition before any attributes are read. Missing
         * inset attributes default to 0.
         */
        fun fromStyleResource(context: Context, styleResId: Int): ScheduleSupport {
            Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val array = context.obtainStyledAttributes(styleResId, StyleableIds.MATERIAL_CALENDAR_ITEM)
            // Rect takes left, top, right, bottom.
            val rect = Rect(array.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft, 0), array.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop, 0), array.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight, 0), array.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom, 0))
            MaterialResources.getColorStateList(context, array, com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor); MaterialResources.getColorStateList(context, array, com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor); MaterialResources.getColorStateList(context, array, com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor)
            array.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            ShapeAppearanceModel.builder(context, array.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), array.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build()
            // The typed array is recycled before the inset checks, so a failing check cannot leave
            // it unrecycled.
            array.recycle()
            val background = ScheduleSupport(18)
            // A negative inset throws IllegalArgumentException instead of returning the
            // shared-variant instance.
            Preconditions.checkArgumentNonnegative(rect.left); Preconditions.checkArgumentNonnegative(rect.top); Preconditions.checkArgumentNonnegative(rect.right); Preconditions.checkArgumentNonnegative(rect.bottom)
            return background
        }

        /**
         * Returns one node per input date, in the input order. Dates up to today take tasks from
         * one block per month, while later dates get empty nodes with count 0. With today being 31
         * March, the dates 30 March, 31 March and 1 April give two filled March nodes and one
         * empty April node.
         */
        fun buildMonthlyCalendar(dates: ArrayList<LocalDate>, loader: GoalReviewLoader): ArrayList<CalendarWeekDayTaskTreeDataNode> {
            val countsFunction = MultiCaseFunction(5, loader); val today = loader.today
            val coordinator = TaskSyncCoordinator(loader.tasks, loader.firstDayOfWeek, countsFunction)
            val size = dates.size
            val nodes = arrayOfNulls<CalendarWeekDayTaskTreeDataNode>(size)
            // Grouping keeps each date's original index, so nodes can be written back into their
            // input slots.
            val groupedByMonth = dates.withIndex().groupBy { YearMonth.from(it.value) }
            groupedByMonth.values.forEach { month ->
                month.filter { it.value <= today }.let { pastDays ->
                    if (pastDays.isNotEmpty()) {
                        val pastDates = pastDays.map { it.value }
                        // One block is built per month, from the month's earliest date that is not
                        // after today, and serves all that month's past dates.
                        val block = (coordinator.monthBuilder as Function3<Any?, Any?, Any?, Any?>).invoke(pastDates.first(), coordinator.tasks as List<*>, coordinator.firstDayOfWeek as DayOfWeek) as ResultBlock
                        val trees = pastDates.map { date ->
                            CalendarWeekDayTaskTreeDataNode(
                                date,
                                block.leadingItemsByDate[date]?.map { it.task },
                                block.itemsByDate()[date]?.map { it.task },
                                block.trailingItemsByDate[date]?.map { it.task },
                                ((coordinator.countsByDate as Lazy<*>).getValue() as Map<*, *>)[date] as Int? ?: 0
                            )
                        }
                        // The trees were mapped from pastDays in the same order, so rowIndex pairs
                        // each tree with its day.
                        pastDays.forEachIndexed { rowIndex, day -> nodes[day.index] = trees[rowIndex] }
                    }
                }
                month.filter { it.value > today }.forEach { nodes[it.index] = CalendarWeekDayTaskTreeDataNode(it.value, null, null, null, 0) }
            }
            val result = ArrayList<CalendarWeekDayTaskTreeDataNode>(size)
            for (index in 0 until size) {
                // Every date is either on or before today or after it, so every slot was filled
                // above.
                result.add(requireNotNull(nodes[index]))
            }
            return result
        }

        /**
         * Cancels the existing date-change alarm for the type's receiver, then redraws the list
         * widgets for ordinals 0 and 2. A failure while cancelling skips the redraw.
         */
        fun refreshWidgetForType(context: Context, type: DateAlarmRecord) {
            val failed = ResultCode.Failed
            val receiverClass = WidgetRegistry.widgetClassFor(type)
            val result = try {
                val intent = Intent(context, receiverClass).apply { action = "ACTION_DATE_CHANGED" }
                // Only looks up an existing alarm.
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
                // Both the alarm and the PendingIntent itself are cancelled, so a later
                // FLAG_NO_CREATE lookup finds nothing.
                if (pendingIntent != null) { (context.getSystemService("alarm") as AlarmManager).cancel(pendingIntent); pendingIntent.cancel() }
                ResultCode.Applied
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The exception is recorded only when the debug flag is on; either way the result
                // is Failed.
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                failed
            }
            if (result != failed) {
                // This depends on DateAlarmRecord's declaration order. Ordinals 1, 3 and 4 need no
                // refresh, and 5 to 11 must never reach here.
                when (type.ordinal) {
                    // Both widgets notify their list data first and then update the widget.
                    0 -> { WidgetTodayTasksService.notifyDataChanged(context); TodayTasksWidgetUpdater.update(context); return }
                    1, 3, 4 -> {}
                    2 -> { WidgetTodayTodoTasksService.notifyDataChanged(context); TodayTodoTasksWidgetUpdater.update(context) }
                    // error throws IllegalStateException for these types.
                    5, 6, 7, 8, 9, 10 -> error("Configured providers use WidgetConfiguredProviderLifecycleCoordinator")
                    11 -> error("TaskTimer uses WidgetTaskTimerLifecycleCoordinator")
                    else -> ErrorReporter2.noMatchingBranch()
                }
            }
        }

        /**
         * Each constant wraps the variant number given in its name.
         */
        @JvmField val ZERO = ScheduleSupport(0)
        @JvmField val ONE = ScheduleSupport(1)
        @JvmField val TWO = ScheduleSupport(2)
        @JvmField val THREE = ScheduleSupport(3)

        @JvmField val FIVE = ScheduleSupport(5)
        @JvmField val SIX = ScheduleSupport(6)
        @JvmField val SEVEN = ScheduleSupport(7)
        @JvmField val EIGHT = ScheduleSupport(8)
        @JvmField val NINE = ScheduleSupport(9)
        @JvmField val ELEVEN = ScheduleSupport(11)
        @JvmField val TWELVE = ScheduleSupport(12)

        @JvmField val THIRTEEN = ScheduleSupport(13)
        @JvmField val FOURTEEN = ScheduleSupport(14)

        /** The widget manager every widget refresh uses (TaskWidgetManager.instance, MultiCaseSuspendLambda 4). */
        val instance: ScheduleSupport get() = FOURTEEN
        /**
         * Shared instance for variant 15.
         */
        @JvmField val FIFTEEN = ScheduleSupport(15)
    }

    /**
     * Returns WidgetUpdateUnavailable when no session is stored, when the stored session belongs
     * to another user, or when the timer state can't be read for it. Otherwise it returns whatever
     * the registry's sequential sync returns.
     */
    suspend fun refreshSessionData(context: Context, event: RenderReason, taskTypes: List<TaskFilter>, clearTasks: Boolean): Any? {
        val appContext = context.applicationContext
        val applicationContext = appContext.applicationContext
        if (applicationContext !is Application) {
            ErrorReporter2.fail("Application must implement AppEntryPoint: $applicationContext")
            return null
        }
        val accountServices = applicationContext.accountServices()
        val widgetServices = applicationContext.widgetServices()
        val coreServices = applicationContext.coreServices()
        val userId = accountServices.accountStore.currentUserId()
        val defaults = WidgetRefreshEpoch.epochStore
        // A signed-out user matches only a stored session whose owner is also null.
        var session = WidgetRefreshEpoch.loadEpochStore(appContext)
        // A stored session for a different user is ignored, giving WidgetUpdateUnavailable.
        if (session == null || session.ownerUserId != userId) {
            session = null
        }
        if (session == null) return WidgetUpdateUnavailable
        val epoch = session.epoch
        // With no user, no session identity exists and the guard step gets null.
        val identity = if (userId != null) SessionIdentity(userId, epoch) else null
        val coordinator = WidgetRegistry.registry
        // The widget types are registered before any data is loaded, and the returned lock travels
        // into the refresh task.
        val lock = coordinator.registerActions(taskTypes.map { it.type })
        var tasks: List<GoalDetail> = emptyList()
        if (userId != null) {
            // Without a user, or when the repository returns null, the task list stays empty.
            tasks = widgetServices.taskRepository.loadTasks(userId) ?: emptyList()
        }
        var todoTasks: List<GoalDetail> = emptyList()
        if (userId != null) {
            val loaded = widgetServices.taskRepository.loadTodoTasks(userId)
            if (loaded != null) todoTasks = loaded
        }
        val subscription = widgetServices.subscriptionStore.cachedStatus()
        val timerDefaults = WidgetRefreshEpoch.epochStore
        // Timer state is loaded for this session's epoch, so a stale epoch can't yield another
        // session's timer.
        val timerLoad = SessionRepository.timerStore.loadTimerState(TimerStateQuery(appContext, epoch, 0), TimerStateLoader(userId, coreServices, epoch, null))
        val timerState = when (timerLoad) {
            is TimerStateLoaded -> timerLoad.value as TimerState?
            // A session replaced while loading dispatches nothing.
            TimerStateMissing -> return WidgetUpdateUnavailable
        }
        val snapshot = buildSyncSnapshot(appContext, event, epoch, userId, tasks, todoTasks, subscription, timerState)
        val refreshTask = RefreshWidgetsTask(lock, appContext, snapshot, clearTasks, identity, null)
        // Widget types are synced one after another, with each type handled by the same refresh
        // task.
        return WidgetRegistry.syncChangedWidgetsSequentially(taskTypes, refreshTask)
    }

    /**
     * Together with startProgress, fixes this range to run from 0 to 1.
     */
    fun endProgress() = 1.0f

    /**
     * Unwraps a ValueHolder. Any other input throws ClassCastException.
     */
    override fun apply(o: Any?): Any? = (o as ValueHolder).value

    /**
     * Always throws IllegalStateException.
     */
    fun isCachedValueEnabled(progress: Float): Boolean = throw IllegalStateException("not implemented")

    fun startProgress() = 0.0f

    /**
     * Fetches the executor qualified as Background from the component container and exposes it as
     * a coroutine dispatcher.
     */
    override fun create(container: ComponentContainer): Any = container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()

    /**
     * Always throws IllegalStateException.
     */
    fun currentKeyframe(): Keyframe<Any?> = throw IllegalStateException("not implemented")

    /**
     * Always false, whatever the progress.
     */
    fun isValueChanged(progress: Float): Boolean = false

    /**
     * Variant 0 turns the value into its string, and a null input throws. Every other variant
     * reads the whole body into memory and returns a new body with the same content type and
     * length. The original body is closed in finally, even when reading fails.
     */
    override fun convert(o: Any?): Any? = when (variant) {
        0 -> o!!.toString()
        else -> {
            val body = o as ResponseBody
            try {
                val buffer = Buffer()
                body.source().readAll(buffer)
                ResponseBody.create(body.contentType(), body.contentLength(), buffer)
            } finally {
                body.close()
            }
        }
    }

    /**
     * Always reports the range as empty.
     */
    override fun isEmpty() = true

    // Variant 17 is the range of an animation without keyframes (KeyframeAnimation): progress
    // runs from 0 to 1, nothing ever changes, and there is no keyframe to hand out.
    override fun containsEdge(value: Float) = false

    /**
     * Always throws IllegalStateException.
     */
    override fun containsValue(value: Float): Boolean = throw IllegalStateException("not implemented")

    override fun getStartDelayProgress() = 0f

    override fun getEndProgress() = 1f

    /**
     * Always throws IllegalStateException.
     */
    override fun getIterator(): Keyframe<*> = throw IllegalStateException("not implemented")

    /**
     * Variant 3 reads three or four numbers, bare or in an array. [1, 0.5, 0] scales to argb(255,
     * 255, 127, 0), and [255, 128, 0, 255] is used as it is. Every other variant rounds the scaled
     * number: 2.4 at scale 2 gives 5.
     */
    fun parse(reader: JsonReader, scale: Float): Any? = when (variant) {
        3 -> {
            val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
            if (isArray) reader.beginArray()
            var red = reader.nextDouble(); var green = reader.nextDouble(); var blue = reader.nextDouble()
            var alpha = 1.0
            // Alpha is optional and read only when another number follows.
            if (reader.peek() == JsonReader.Token.NUMBER) alpha = reader.nextDouble()
            if (isArray) reader.endArray()
            // Components given in 0..1 are scaled to 0..255
            if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                red *= 255.0
                green *= 255.0
                blue *= 255.0
                if (alpha <= 1.0) alpha *= 255.0
            }
            Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
        }
        else -> Math.round(DurationUtils.readFloat(reader) * scale)
    }

    /** As KeyframeParser's value parser: variant 3 reads a colour, 7 an integer (parse). */
    override fun scale(reader: JsonReader?, factor: Float): Any? = parse(reader!!, factor)

    /**
     * Variant 19 builds an insertion-ordered map, and every other variant builds an ArrayList.
     */
    override fun construct(): Any = when (variant) { 19 -> LinkedHashMap<Any, Any>(); else -> ArrayList<Any>() }

    /**
     * This refreshes every DateAlarmRecord without clearing tasks.
     */
    suspend fun refreshAll(context: Context, event: RenderReason): Any? = refreshSessionData(context, event, DateAlarmRecord.entries.map { TaskFilter(it, null) }, false)
}
