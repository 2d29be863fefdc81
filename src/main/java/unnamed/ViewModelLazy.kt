/*
 * Serves several unrelated roles from one class: each constructor fixes the integer kind and fills
 * the five untyped slots first to fifth with that role's state, and every method casts those slots
 * back to the concrete types its role expects. The roles include a per-task index of day logs and
 * logged seconds over a date range (kind 0), which the week-row builder of kind 1 reads. Others
 * are a task check-row controller that turns taps into RowActionRequests, a notification-test flow
 * for a permissions screen, a Room-backed sync-attempt back-off store, a chart marker that draws a
 * drawable, a lazily created ViewModel, an HTTP request builder, and dependency providers. Each
 * method assumes the slot layout of the constructor that builds its role. In the sync role,
 * refresh, save, delete, canAttempt, markInFlight, recordFailure and abort share the map in third,
 * which holds last-seen times keyed by owner, entity type and entity id.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import javax.inject.Provider
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import okhttp3.internal.http.HttpMethod
import kotlin.reflect.KClass
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity
import com.fenlania.relax.shared.notification.NotificationAccessController
import com.fenlania.relax.utils.InteractionEffectManager
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executor
import unnamed.PlannedReminderScheduler as ReminderScheduler
import unnamed.QueuedSyncCoordinator as SyncCoordinator
import unnamed.ReminderCalendarSource as CalendarSource
import unnamed.ReminderDeviceInfo as DeviceInfo
import unnamed.ReminderModule as AppModule
import unnamed.ScheduledReminderStore as ReminderStore
import unnamed.SyncEventTracker as EventTracker

// One class shared by several unrelated roles; `kind` selects the role and the
// five slots hold that role's state.
class ViewModelLazy : Provider<Any?>, LazyInstance, ChartMarker, SyncAttemptStore {
    /**
     * Role selector set once by every constructor; get and toString branch on it, while the other
     * methods simply assume the slot layout of the matching role.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot, for example the cached ViewModel for kind 27, the saved bounds Rect for
     * kind 16, the awaited SessionIdentity for kind 17 and the jitter source for kind 20.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Role-dependent slot, for example the HTTP method name for kind 19, the wall clock for kind
     * 20 and the kind 0 tracker for kind 1.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot, for example the per-task DayLog index for kind 0, the headers builder
     * for kind 19 and the last-seen map for kind 20.
     */
    @JvmField
    var third: Any? = null

    /**
     * Role-dependent slot, for example the week start for kind 0, the lock object for kind 23, the
     * SyncAttemptDao for kind 20 and the URL for kind 19.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot, for example the summed log seconds for kind 0, the DwellTimer for kind
     * 15 and the PendingItems index for kind 1.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Builds the kind 0 index; the week start and the cancellation hook are kept because
     * isScheduled passes both to each node's schedule check.
     */
    constructor(
        nodes: List<*>,
        firstDayOfWeek: DayOfWeek,
        range: DateRange,
        includeTimeLogs: Boolean,
        checkCancelled: Function0<Any?>
    ) {
        kind = 0
        this.first = firstDayOfWeek
        this.second = checkCancelled
        this.third = LinkedHashMap<Any?, Any?>()
        this.fourth = LinkedHashMap<Any?, Any?>()
        this.fifth = LinkedHashMap<Any?, Any?>()
        // third becomes taskId → date → best DayLog, and fourth becomes taskId → date → summed
        // log duration. Only dates inside range are kept. fifth is filled lazily by isScheduled.
        val iterator = nodes.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next() as DetailTaskTree
            // The hook runs before each node and before each record and time log, so a caller can
            // react during long scans; anything it throws leaves construction unfinished.
            checkCancelled.invoke()
            for (record in node.rawActionLogs as List<DayLog>) {
                checkCancelled.invoke()
                val date = record.date
                // Records without a date, or dated outside range, are dropped, so isDoneOn and
                // completionTime see nothing for them.
                if (date != null && range.contains(date)) {
                    val byTask = this.third as LinkedHashMap<Any?, Any?>
                    val uuid = node.task.id
                    var perDate = byTask[uuid]
                    if (perDate == null) {
                        perDate = LinkedHashMap<Any?, Any?>()
                        byTask[uuid] = perDate
                    }
                    val map = perDate as MutableMap<Any?, Any?>
                    val existing = map[date] as DayLog?
                    if (existing != null && DayLogOrdering.COMPARATOR.compare(record, existing) <= 0) {
                        continue
                    }
                    map[date] = record
                }
            }
            // Without time logs the fourth map stays empty, so loggedTime returns 0 for every task
            // and date.
            if (includeTimeLogs) {
                for (log in node.timeLogs as List<TaskTimeLog>) {
                    checkCancelled.invoke()
                    val date = log.date
                    if (date != null && range.contains(date)) {
                        val byTask = this.fourth as LinkedHashMap<Any?, Any?>
                        val uuid = node.task.id
                        var perDate = byTask[uuid]
                        if (perDate == null) {
                            perDate = LinkedHashMap<Any?, Any?>()
                            byTask[uuid] = perDate
                        }
                        val map = perDate as MutableMap<Any?, Any?>
                        val current = map[date] as Int?
                        val i = current ?: 0
                        var h = log.totalSeconds
                        // Negative totals count as zero, so logs of 600, -50 and 300 seconds on
                        // one date sum to 900.
                        if (h < 0) {
                            h = 0
                        }
                        // toIntExact throws ArithmeticException when the running sum leaves Int
                        // range, rather than wrapping to a negative total.
                        map[date] = Math.toIntExact(i.toLong() + h)
                    }
                }
            }
        }
    }

    /**
     * Builds one RowActionRequest for the row's target and hands it to the dispatcher in second;
     * nothing is sent while the ItemRef in fifth has no current item. Start and done callbacks are
     * always attached, the feedback callback only when options carry a feedback type, and the
     * animation callback only when options.animate is true.
     */
    fun submit(
        r: TaskCheckRow,
        action: ActionKind2,
        scope: DoneMode? = DoneMode.None,
        policy: DatePolicy = DefaultDatePolicy,
        options: ActionOptions = ActionOptions()
    ) {
        val target = r.target
        val b = (this.fifth as ItemRef).current ?: return
        val dispatcher = this.second as (RowActionRequest) -> Unit
        val onStart = RowActionCallback(this, b, 0)
        val onDone = RowActionHandler(options, this, b, 2)
        val feedback = options.feedback
        val onFeedback = if (feedback != null) RowActionHandler(this, b, feedback, 3) else null
        val onAnimate = if (options.animate) RowActionCallback(this, b, 1) else null
        dispatcher.invoke(RowActionRequest(target, action, scope, policy, onStart, onDone, onFeedback, onAnimate))
    }

    /**
     * Null rows and rows whose state is not actionable are ignored; the others submit SkipAtDate
     * with Skip feedback and the default scope and date policy.
     */
    fun skip(r: TaskCheckRow?) {
        if (r != null) {
            val r1 = if (!r.state.actionable) null else r
            if (r1 != null) {
                val em = ActionOptions(feedback = FeedbackType.Skip)
                submit(r1, ActionKind2.SkipAtDate, options = em)
            }
        }
    }

    /**
     * Acts only when access is ready and the tester's state belongs to the identity of that access
     * state. Unknown and CancelUnknown go straight to showResultIfReady. Submitted or Failed with
     * an instance id resend that instance; otherwise an inactive state starts a new run. Either
     * path first stores the owner in fifth as the identity awaiting a result.
     */
    fun retryPendingTest() {
        val e = this.second as NotificationTestViewModel
        val j = e.tester
        val j1 = e.tester
        val value = (j.state as MutableStateFlow<*>).value as NotificationDiagnosticState
        val value1 = e.accessState.value as AccessState
        if (AccessChecks.isReady(value1)) {
            val c1 = value.owner
            if (c1 == value1.identity) {
                val a = value.status
                val cw = MessageSendState.Failed
                val cw1 = MessageSendState.Submitted
                // i is 1 exactly for Submitted and Failed, the statuses that allow resending a
                // known instance.
                val i = if (a != cw1 && a != cw) 0 else 1
                if (a != MessageSendState.Unknown && a != MessageSendState.CancelUnknown) {
                    val cw3 = MessageSendState.Sending
                    if (i != 0) {
                        val b = value.instanceId
                        if (b != null) {
                            this.fifth = c1
                            // The state is read again before the transition, so if the instance id
                            // or status changed since the first read, the resend is abandoned.
                            val value2 = (j1.state as MutableStateFlow<*>).value as NotificationDiagnosticState
                            if (value2.instanceId != b || !setOf(cw1, cw).contains(value2.status)) {
                                return
                            }
                            // Moves the tester to Sending for the current owner, with an action
                            // that carries the instance id to resend.
                            j1.transition(cw3, value2.owner, TesterAction(j1, 24, b))
                            return
                        }
                    }
                    if (value.isInactive()) {
                        this.fifth = c1
                        val value2 = (j1.state as MutableStateFlow<*>).value as NotificationDiagnosticState
                        if (value2.isInactive()) {
                            // An inactive state, checked again on the fresh read, gets a new run
                            // through RetryAction instead of a resend.
                            j1.transition(cw3, value2.owner, RetryAction(j1, 1))
                            return
                        }
                    }
                } else {
                    showResultIfReady(value)
                }
            }
        }
    }

    /**
     * Works only while fifth holds an awaited identity. When the session identity has changed, the
     * wait is dropped. Otherwise, if the tester state still belongs to that identity and has
     * reached Submitted, Failed, Unknown or CancelUnknown, showing the result is attempted.
     */
    fun checkAwaitedResult() {
        val e = this.second as NotificationTestViewModel
        val f = this.fifth as SessionIdentity?
        if (f != null) {
            val identity = e.currentIdentity()
            val j = e.tester
            if (f != identity) {
                this.fifth = null
                return
            }
            if (((j.state as MutableStateFlow<*>).value as NotificationDiagnosticState).owner == f) {
                val cw = MessageSendState.Unknown
                val cw1 = MessageSendState.CancelUnknown
                val cws = arrayOf(MessageSendState.Submitted, MessageSendState.Failed, cw, cw1)
                if (setOf(*cws).contains(((j.state as MutableStateFlow<*>).value as NotificationDiagnosticState).status)) {
                    showResultIfReady((j.state as MutableStateFlow<*>).value as NotificationDiagnosticState)
                }
            }
        }
    }

    /**
     * The result dialog needs four conditions: the state's owner equals the current identity,
     * access is ready, the PermissionGate is not busy, and the fragment host has not saved its
     * state, since a commit after saving is not allowed. When they hold, fifth is cleared even if
     * a dialog with the tag is already present. The tag check keeps at most one dialog.
     */
    fun showResultIfReady(state: NotificationDiagnosticState) {
        val e = this.second as NotificationTestViewModel
        val d = this.first as NotificationPermissionsActivity
        val c1 = state.owner
        val i = if (c1 != null && c1 == e.currentIdentity()) 1 else 0
        val i1 = if (AccessChecks.isReady(e.accessState.value as AccessState) && !(this.fourth as PermissionGate).isBusy()) 1 else 0
        if (i != 0 && i1 != 0 && !d.fragmentHost().isStateSaved()) {
            if (d.fragmentHost().findFragmentByTag("notificationTestResult") == null) {
                val dialog = TestResultDialog()
                val b = state.instanceId
                val f = Pair("instance", b)
                val e1 = state.presentationId
                val f1 = Pair("presentation", e1)
                val c2 = state.owner
                // Owner user id and epoch are split into separate arguments; both are null when
                // the state has no owner.
                val s = if (c2 != null) c2.userId else null
                val f2 = Pair("owner", s)
                val l: Long? = if (c2 != null) c2.epoch else null
                dialog.setArgs(bundleOf(f, f1, f2, Pair("epoch", l)))
                val q = d.fragmentHost()
                dialog.dismissed = false
                dialog.shownByMe = true
                val transaction = HostTransaction(q)
                transaction.reorderingAllowed = true
                transaction.add(0, dialog, "notificationTestResult", 1)
                transaction.commit()
            }
            this.fifth = null
        }
    }

    /**
     * Stores a tag under its class, or removes it when tag is null; a null type throws
     * NullPointerException, and type.cast throws ClassCastException when tag is not an instance of
     * type.
     */
    fun tag(type: Class<*>?, tag: Any?) {
        if (type != null) {
            val tags = this.fifth as MutableMap<Any?, Any?>
            if (tag == null) {
                tags.remove(type)
                return
            }
            // An empty map may be the immutable EMPTY_MAP set by the no-argument constructor, so
            // it is swapped for a mutable LinkedHashMap before the first put.
            if (tags.isEmpty()) {
                this.fifth = LinkedHashMap<Any?, Any?>()
            }
            (this.fifth as MutableMap<Any?, Any?>)[type] = type.cast(tag)
            return
        }
        throw NullPointerException("type == null")
    }

    /**
     * Kind 1: for each day, in map order, turns the nodes with the given status into week-row
     * nodes. A task whose goal id is missing from the goal map in third yields no row. The time
     * shown is the task's own logged seconds plus those of each child listed in its PendingItems
     * entry in fourth, all read from the kind 0 tracker in second. For example, own 120 and
     * children 60 and 30 give 210.
     */
    fun buildDayRows(map: Map<Any?, Any?>, status: TaskStatus): LinkedHashMap<Any?, Any?> {
        val tracker = this.second as ViewModelLazy
        return map.mapValues { entry ->
            val day = entry.key as LocalDate
            val list = (entry.value as DayItemTreeNodesByStatus).getNodesByStatus(status)
            val rows = ArrayList<Any?>()
            val entries = list as ArrayList<*>
            val size = entries.size
            var i = 0
            while (i < size) {
                val o = entries[i]
                i++
                val taskEntry = o as TaskEntry
                val goals = this.third as LinkedHashMap<Any?, Any?>
                val a = taskEntry.node
                val group = goals[a.task.goalId] as GoalDetail?
                val row: CalendarWeekDayTaskTreeDataNode?
                if (group != null) {
                    val tree = (this.fourth as LinkedHashMap<Any?, Any?>)[a.task.id] as PendingItems?
                    val node = taskEntry.node
                    val goal: Goal = group.goal
                    val position = taskEntry.position
                    val highlighted = taskEntry.highlighted
                    val children = if (tree != null) tree.items as Collection<*>? else null
                    // The has-children flag is false both with no PendingItems entry and with an
                    // empty child collection.
                    val z = if (children != null) !children.isEmpty() else false
                    var i1 = 0
                    if (children != null) {
                        for (child in children) {
                            i1 = tracker.loggedTime((child as PendingItems).parent, day) + i1
                        }
                    }
                    val i2 = tracker.loggedTime(a, day) + i1
                    row = CalendarWeekDayTaskTreeDataNode(node, position, z, highlighted, i2, goal, status, day)
                } else {
                    row = null
                }
                if (row != null) {
                    rows.add(row)
                }
            }
            rows
        } as LinkedHashMap<Any?, Any?>
    }

    /**
     * Draws the drawable at the chart position plus the offset in second. The offset is copied
     * into third so the stored offset never changes, then pushed so the drawable never starts left
     * of or above the origin. For example, posX 5 with offset x -20 gives -15, so x becomes -5 and
     * the drawable is placed at 0.
     */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val bounds = this.fifth as Rect
        val d = this.first as Drawable? ?: return
        val offset = this.second as MPPointF
        val b = this.third as MPPointF
        b.x = offset.x
        b.y = offset.y
        val c1 = this.fourth as FSize
        val b1 = c1.width
        val c2 = c1.height
        if (b1 == 0.0f) {
            d.intrinsicWidth
        }
        if (c2 == 0.0f) {
            d.intrinsicHeight
        }
        if (b.x + posX < 0.0f) {
            b.x = -posX
        }
        if (b.y + posY < 0.0f) {
            b.y = -posY
        }
        val c3 = this.fourth as FSize
        val b2 = c3.width
        val c5 = c3.height
        // A zero width or height in the FSize means the drawable's intrinsic size is used for that
        // side.
        val f3 = if (b2 == 0.0f) d.intrinsicWidth.toFloat() else b2
        val f4 = if (c5 == 0.0f) d.intrinsicHeight.toFloat() else c5
        // The current bounds are saved into the Rect in fifth, replaced only for this draw, and
        // restored afterwards, so other users of the same drawable keep theirs.
        d.copyBounds(bounds)
        val left = bounds.left
        val top = bounds.top
        d.setBounds(left, top, f3.toInt() + left, f4.toInt() + top)
        // Saving and restoring the canvas to this count keeps the translation from affecting later
        // drawing on the chart.
        val save = canvas.save()
        canvas.translate(posX + b.x, posY + b.y)
        d.draw(canvas)
        canvas.restoreToCount(save)
        d.setBounds(bounds)
    }

    /**
     * The marker always draws the same drawable whatever entry is highlighted, so there is nothing
     * to update here.
     */
    override fun refreshContent(entry: Entry, highlight: Highlight) {}

    /**
     * Under the lock object in first, removes the lease for s only when it still belongs to
     * holder: the same owner, the same process and, for Today-mode clocks, the same date and zone.
     * A lease with any stale reason is kept, and a missing lease is ignored.
     */
    fun clearIfCurrent(s: String, holder: LeaseHolder) {
        synchronized(this.first!!) {
            val entry = (this.fourth as LinkedHashMap<Any?, Any?>)[s] as LeaseEntry?
            if (entry != null) {
                val a = entry.lease
                val hz: StaleReason?
                if (a.ownerId != holder.ownerId) {
                    hz = StaleReason.StaleOwner
                } else if (a.processId != holder.processId) {
                    hz = StaleReason.StaleProcess
                } else {
                    val j = a.clock
                    hz = if (j.mode == ClockMode.Today && (j.date != holder.clockDate || a.clock.zone != holder.clockZone)) StaleReason.StaleClock else null
                }
                if (hz == null) {
                    (this.fourth as LinkedHashMap<Any?, Any?>).remove(s)
                }
            }
        }
    }

    /**
     * Shows the placeholder only when the check in second returns true, the binding root is shown
     * and the placeholder's visibility is VISIBLE (0). It is made fully transparent before the
     * VisibilityAnimator is asked to show it. A null binding does nothing.
     */
    fun revealIfVisible() {
        val binding = (this.first as MainScreenProvider).fragment.binding
        if (binding != null) {
            val g: View = binding.placeholder as LinearLayout
            if ((this.second as MainScreenProvider).invoke() as Boolean && (binding.root as LinearLayout).isShown && g.visibility == 0) {
                g.alpha = 0.0f
                (this.third as VisibilityAnimator).setVisible(g, true, true)
            }
        }
    }

    /**
     * Stores uuid in fifth only when the check passes, view is the shown binding root, and the
     * first list item is a GoalDetail whose goal id equals uuid; otherwise fifth is cleared. The
     * timer always advances, but its new value becomes pending only in the matching case, so only
     * that value can trigger onTimerFired. Returns the advanced value.
     */
    fun trackVisibility(uuid: UUID, view: View?, list: List<Any?>): Long {
        val booleanValue = (this.second as MainScreenProvider).invoke() as Boolean
        val l: Long? = null
        val i: Int
        if (booleanValue && view != null) {
            val binding = (this.first as MainScreenProvider).fragment.binding
            if ((if (binding != null) binding.root as LinearLayout else null) == view && (view as LinearLayout).isShown) {
                val o = list.firstOrNull()
                val group: GoalDetail? = if (o is GoalDetail) o else null
                i = if ((if (group != null) group.goal.id else null) == uuid) 1 else 0
            } else {
                i = 0
            }
        } else {
            i = 0
        }
        this.fifth = if (i == 0) null else uuid
        val timer = this.fourth as DwellTimer
        timer.advance()
        val l1 = timer.current
        timer.pending = if (i != 0) l1 else l
        return timer.current as Long
    }

    /**
     * Refreshes the stored attempt, then enforces the rules canAttempt reports. While back-off
     * remains, a blocked record or one for the same revision and generation makes check throw
     * IllegalStateException. A null item revision throws IllegalArgumentException. The new
     * IN_FLIGHT record counts one more attempt and notes whether back-off was still pending.
     */
    suspend fun markInFlight(owner: String, item: SyncItem) {
        val cu = refresh(owner, item.entityType, item.entityId)
        if (cu != null && cu.backoffMs != 0L) {
            check(!cu.blocked)
            val d = cu.revision
            val e1 = item.revision
            check(!(e1 != null && d == e1 && cu.generation == item.generation))
        }
        val b1 = item.entityType
        val a1 = item.entityId
        val e1 = requireNotNull(item.revision)
        val intValue = e1
        val c2 = item.generation
        // Attempts grow by one and are capped at 100: no stored record gives 1, a record with 100
        // stays at 100.
        val i = (if (cu != null) cu.attempts else 0) + 1
        val i1 = if (i > 100) 100 else i
        val longValue = ((this.second as Function0<Any?>).invoke() as Number).toLong()
        val z = cu != null && cu.backoffMs > 0L
        val cu1 = SyncAttempt(owner, b1, a1, intValue, c2, i1, 40000L, longValue, "IN_FLIGHT", z)
        save(cu1)
    }

    /**
     * Requires a URL in first, otherwise IllegalStateException; the request is built from this
     * builder's slots.
     */
    fun build(): HttpRequest {
        if (this.first as okhttp3.HttpUrl? != null) {
            return HttpRequest(this)
        }
        throw IllegalStateException("url == null")
    }

    /**
     * Kind 2 assembles a DefaultScheduler and kind 18 a sync coordinator. Every other kind takes
     * the reminder branch, which reads the coroutine scope from the module in first. Each call
     * asks the providers again and constructs a new object.
     */
    override fun get(): Any? {
        when (kind) {
            2 -> {
                val executor = (this.first as Provider<*>).get() as Executor
                val registry = (this.second as Provider<*>).get() as BackendRegistry
                val handle = (this.third as Provider<*>).get() as WorkScheduler
                val store = (this.fourth as Provider<*>).get() as EventStore
                val guard = (this.fifth as Provider<*>).get() as SynchronizationGuard
                return DefaultScheduler(executor, registry, handle, store, guard)
            }
            18 -> {
                val gateway = (this.first as Provider<*>).get() as WorkGateway
                val dispatchers = (this.second as Provider<*>).get() as DispatcherSet
                val preferences = (this.third as Provider<*>).get() as AppPreferences
                val queue = (this.fourth as Provider<*>).get() as SyncQueue
                val tracker = (this.fifth as Provider<*>).get() as EventTracker
                return SyncCoordinator(gateway, dispatchers, preferences, queue, tracker)
            }
            else -> {
                val appScope = (this.first as AppModule).appScope as CoroutineScope
                val dispatchers = (this.second as Provider<*>).get() as DispatcherSet
                val store = (this.third as Provider<*>).get() as ReminderStore
                val device = (this.fourth as Provider<*>).get() as DeviceInfo
                val calendar = (this.fifth as Provider<*>).get() as CalendarSource
                return ReminderScheduler(appScope, dispatchers, store, device, calendar)
            }
        }
    }

    /**
     * Creates the ViewModel on first access from the store, factory and extras producers in third,
     * second and fourth, then caches it in fifth so later calls skip the producers.
     * ViewModelProvider also returns an instance already held by the store.
     */
    override fun getValue(): Any? {
        var f = this.fifth as ViewModel?
        if (f == null) {
            val store = (this.third as Function0<Any?>).invoke() as androidx.lifecycle.ViewModelStore
            val factory = (this.second as Function0<Any?>).invoke() as ViewModelProvider.Factory
            val provider = ViewModelProvider(store, factory, (this.fourth as Function0<Any?>).invoke() as CreationExtras)
            val c1 = (this.first as KClass<out ViewModel>).java
            f = provider.get(c1)
            this.fifth = f
        }
        return f
    }

    /**
     * Deletes the row inside a Room write transaction, then forgets its last-seen time, so a
     * record saved later under the same key is timed from its stored updatedAt again.
     */
    suspend fun delete(owner: String, key: SyncKey) {
        val dao = this.first as SyncAttemptDao
        val entityType = key.entityType
        val entityId = key.entityId
        val database = dao.database
        performSuspending(database, false, true, SyncResourceQuery(owner, entityType, entityId, 2))
        (this.third as LinkedHashMap<Any?, Any?>).remove(AttemptKey(owner, key.entityType, key.entityId))
    }

    /**
     * Timer values other than the pending one are ignored, so timers from earlier trackVisibility
     * calls, or calls that cleared pending, do nothing.
     */
    fun onTimerFired(l: Long) {
        val timer = this.fourth as DwellTimer
        val b = timer.pending
        if (b == null || b != l) {
            return
        }
        timer.fired = true
        // The reveal happens only once the DwellTimer reports ready; otherwise only the fired flag
        // is recorded.
        if (timer.pending != null && timer.ready) {
            timer.advance()
            revealIfVisible()
        }
    }

    /**
     * Runs input through the session service's runner as a job bound to this instance, with clock,
     * logger and store taken from fourth, fifth and third.
     */
    suspend fun execute(input: JobInput): Any? {
        val runner = (this.first as SessionService).runner
        val job = SessionJob(
            OwnerBoundAction(8, this),
            SessionDeps(this.fourth as SessionClock, this.fifth as SessionLogger, this.third as SessionStore),
            null,
            null
        )
        return runner.run(JobBlock(job, input, null, 10))
    }

    /**
     * Refreshes the stored attempt first, so back-off has already shrunk by the elapsed time. No
     * record, or no remaining back-off, allows an attempt. While back-off remains, a blocked
     * record refuses, and so does one for the same non-null revision and generation; a new
     * revision or generation may proceed.
     */
    suspend fun canAttempt(owner: String, item: SyncItem): Boolean {
        var z = true
        val b1 = item.entityType
        val a1 = item.entityId
        val cu = refresh(owner, b1, a1) ?: return true
        if (cu.backoffMs != 0L) {
            if (!cu.blocked) {
                val d1 = cu.revision
                val e = item.revision
                if (e != null && d1 == e && cu.generation == item.generation) {
                    z = false
                }
            } else {
                z = false
            }
        }
        return z
    }

    /**
     * The stored attempt must exist, otherwise requireNotNull throws IllegalArgumentException.
     * Back-off is a factor chosen by attempt count, scaled by jitter and clamped.
     */
    suspend fun recordFailure(owner: String, item: SyncItem, status: String) {
        val dao = this.first as SyncAttemptDao
        val b1 = item.entityType
        val a2 = item.entityId
        val database = dao.database
        val b = performSuspending(database, true, false, SyncResourceQuery(owner, b1, a2, 1))
        requireNotNull(b)
        val cu = b as SyncAttempt
        val f = cu.attempts
        // The index is attempts minus one clamped to 0..6, so 0 or 1 attempts use the first factor
        // and 7 or more the last.
        val d1 = Backoff.factors[(f - 1).coerceIn(0, 6)]
        // The random value from fifth is capped at 1.0 and mapped to 0.8 + 0.4·r, so r = 0.5
        // multiplies the factor by 1.0 and r = 1 by 1.2. The result is clamped to 1000..1800000
        // ms.
        val cu1 = cu.copy(
            backoffMs = (((((this.fifth as Function0<Any?>).invoke() as Number).toDouble().coerceAtMost(1.0) * 0.4 + 0.8) * d1).toLong())
                .coerceIn(1000L, 1800000L),
            updatedAt = ((this.second as Function0<Any?>).invoke() as Number).toLong(),
            state = status
        )
        save(cu1)
    }

    /**
     * Chooses the action for a tapped row. A done or skipped task is reset with MarkTreeTodo. An
     * open task with an attachment is handed to onOpen and nothing is submitted. Otherwise
     * check-in tasks get CheckIn, repeating tasks DoneAtDate and others MarkTreeDone. A repeating
     * task already completed on the date also gets MarkTreeDone.
     */
    fun toggle(r: TaskCheckRow?) {
        val xx = ActionKind2.DoneAtDate
        val xx1 = ActionKind2.CheckIn
        val xx2 = ActionKind2.MarkTreeDone
        val xx3 = ActionKind2.MarkTreeTodo
        if (r == null) {
            return
        }
        val a = r.item.node
        val j = r.day.date
        val y = a.isDone()
        val z = false
        val i = if (!y && !a.isSkipped()) 0 else 1
        val i1 = if (a.attachment != null) 1 else 0
        val z1 = a.isCompletedOn(j)
        if (i1 != 0 && i == 0) {
            (this.third as OpenCallback).invoke(a.task.id, j)
            return
        }
        val xx5: ActionKind2
        if (i != 0) {
            xx5 = xx3
        } else if (!z1 || !a.isRepeating()) {
            if (a.isCheckIn()) {
                xx5 = xx1
            } else if (a.isRepeating()) {
                xx5 = xx
            } else {
                xx5 = xx2
            }
        } else {
            xx5 = xx2
        }
        // The scope is DoneAlways for a repeating task completed on the date, DoneIfDescendants
        // for other MarkTreeDone cases, and None otherwise, including MarkTreeTodo.
        val jw = if (z1 && a.isRepeating()) DoneMode.DoneAlways else if (xx5 == xx2) DoneMode.DoneIfDescendants else DoneMode.None
        val i2 = if (xx5 != xx && xx5 != xx1) 0 else 1
        // DoneAtDate and CheckIn tick the checkbox at once, run the check effect on the row root
        // and post a follow-up after 150 ms; they are sent with no checked state and no feedback.
        if (i2 != 0) {
            val b = (this.fifth as ItemRef).current
            if (b != null) {
                (this.first as CheckRowBinding).checkBox.setChecked(true)
                val i3 = InteractionEffectManager.Companion
                val c1 = this.fourth as Context
                val l = i3.getInstance(c1)
                val a1: FrameLayout = (this.first as CheckRowBinding).root
                l.checkTask(a1)
                (this.first as CheckRowBinding).checkBox.postDelayed(MultiTaskRunnable(this, 12, b), 150L)
            }
        }
        val checkedState: Boolean? = if (i2 != 0) null else if (xx5 == xx3) false else true
        val fm = FeedbackType.Check
        val fm2 = if (i2 == 0) fm else null
        // Animation is requested for every action except MarkTreeTodo.
        val z2 = if (xx5 != xx3) true else z
        submit(r, xx5, jw, options = ActionOptions(checkedState, fm2, z2))
    }

    /**
     * Memoizes schedule checks per task id and date in fifth; only the first query for a pair
     * calls isScheduledOn with the week start and the cancellation hook.
     */
    fun isScheduled(node: DetailTaskTree, date: LocalDate): Boolean {
        val f = this.fifth as LinkedHashMap<Any?, Any?>
        val uuid = node.task.id
        var o = f[uuid]
        if (o == null) {
            o = LinkedHashMap<Any?, Any?>()
            f[uuid] = o
        }
        val map = o as MutableMap<Any?, Any?>
        var o1 = map[date]
        if (o1 == null) {
            o1 = node.isScheduledOn(date, this.first as DayOfWeek, this.second as Function0<Any?>)
            map[date] = o1
        }
        return o1 as Boolean
    }

    /**
     * Only repeating tasks can count as done here; a non-repeating task, or one with no kept
     * record for the date, gives false.
     */
    fun isDoneOn(node: DetailTaskTree, date: LocalDate): Boolean {
        if (node.isRepeating()) {
            val map = (this.third as LinkedHashMap<Any?, Any?>)[node.task.id] as Map<Any?, Any?>?
            val record: DayLog?
            if (map != null) {
                record = map[date] as DayLog?
            } else {
                record = null
            }
            if (if (record != null) record.done else false) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the kept record's updatedAt, falling back to createdAt, and only for repeating
     * tasks; all other cases give null.
     */
    fun completionTime(node: DetailTaskTree, date: LocalDate): Long? {
        val map = (this.third as LinkedHashMap<Any?, Any?>)[node.task.id] as Map<Any?, Any?>?
        var record: DayLog?
        if (map != null) {
            record = map[date] as DayLog?
        } else {
            record = null
        }
        if (record != null) {
            if (!node.isRepeating()) {
                record = null
            }
            if (record != null) {
                val e = record.updatedAt
                return e ?: record.createdAt
            }
        }
        return null
    }

    /**
     * Returns the seconds summed in the constructor, or 0 when time logs were not indexed or none
     * fell on the date.
     */
    fun loggedTime(node: DetailTaskTree, date: LocalDate): Int {
        val map = (this.fourth as LinkedHashMap<Any?, Any?>)[node.task.id] as Map<Any?, Any?>?
        if (map != null) {
            val integer = map[date] as Int?
            if (integer != null) {
                return integer
            }
        }
        return 0
    }

    /**
     * Stores a method name with its body after checks. A null name throws NullPointerException and
     * an empty one IllegalArgumentException. A body on a method that HttpMethod.permitsRequestBody
     * rejects throws, and POST, PUT, PATCH, PROPPATCH and REPORT without a body throw.
     */
    fun method(e: String?, body: okhttp3.RequestBody?) {
        if (e != null) {
            if (e.length != 0) {
                if (body != null && !HttpMethod.permitsRequestBody(e)) {
                    throw IllegalArgumentException("method $e must not have a request body.")
                }
                if (body == null && (e == "POST" || e == "PUT" || e == "PATCH" || e == "PROPPATCH" || e == "REPORT")) {
                    throw IllegalArgumentException("method $e must have a request body.")
                }
                this.second = e
                this.fourth = body
                return
            }
            throw IllegalArgumentException("method.length() == 0")
        }
        throw NullPointerException("method == null")
    }

    /**
     * With z set, the settle target is computed from velocity and the current offset and passed to
     * onSettle. Otherwise the resolver's decision is branched on by ordinal: 0 does nothing, 1
     * calls onRest with the resolver's rest value, 2 calls onDismiss, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    fun onRelease(target: DragTarget, velocity: Float, z: Boolean) {
        val d = this.first as Function1<Any?, Any?>
        val resolver = this.fifth as SettleResolver
        if (z) {
            (this.second as Function2<Any?, Any?, Any?>).invoke(
                target,
                resolver.target(target, velocity, (d.invoke(target) as Number).toFloat())
            )
            return
        }
        val ordinal = resolver.decide(target, velocity, (d.invoke(target) as Number).toFloat()).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    (this.fourth as Function1<Any?, Any?>).invoke(target)
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            (this.third as Function2<Any?, Any?, Any?>).invoke(target, resolver.rest)
        }
    }

    /**
     * Kind 13 prints the font request fields and each certificate group as Base64 strings, with
     * flag 0 being Base64.DEFAULT; every other kind uses the default Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            13 -> {
                val c1 = this.fourth as List<*>
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: ${this.first as String?}, mProviderPackage: " +
                            "${this.second as String?}, mQuery: ${this.third as String?}, mCertificates:"
                )
                for (i in 0 until c1.size) {
                    builder.append(" [")
                    val list = c1[i] as List<*>
                    for (i1 in 0 until list.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(list[i1] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                return builder.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Does nothing until access is ready. A Submitted result the user has not received yet is
     * shown, as are Unknown and CancelUnknown. Every other status, including Submitted once
     * received, goes through retryPendingTest.
     */
    fun refreshTestState() {
        val e = this.second as NotificationTestViewModel
        val value = (e.tester.state as MutableStateFlow<*>).value as NotificationDiagnosticState
        if (!AccessChecks.isReady(e.accessState.value as AccessState)) {
            return
        }
        val a = value.status
        if (a == MessageSendState.Submitted && !value.receivedByUser) {
            showResultIfReady(value)
            return
        }
        if (a != MessageSendState.Unknown && a != MessageSendState.CancelUnknown) {
            retryPendingTest()
            return
        }
        showResultIfReady(value)
    }

    /**
     * Reads every attempt row for owner, then refreshes each one, which also rewrites it with
     * reduced back-off; rows gone by the time of their refresh are left out.
     */
    suspend fun refreshAll(owner: String): List<SyncAttempt> {
        val dao = this.first as SyncAttemptDao
        val database = dao.database
        val rows = performSuspending(database, true, false, UserSyncQuery(owner, 1)) as Iterable<*>
        val result = ArrayList<SyncAttempt>()
        val iterator = rows.iterator()
        while (iterator.hasNext()) {
            val cu = iterator.next() as SyncAttempt
            val b1 = cu.entityType
            val c2 = cu.entityId
            val cu1 = refresh(owner, b1, c2)
            if (cu1 != null) {
                result.add(cu1)
            }
        }
        return result
    }

    /**
     * Upserts inside a write transaction, then records the elapsed-clock time in third as the
     * attempt's last-seen time, which refresh measures against.
     */
    suspend fun save(attempt: SyncAttempt) {
        val dao = this.first as SyncAttemptDao
        val database = dao.database
        performSuspending(database, false, true, UpsertQuery(dao, 6, attempt))
        (this.third as LinkedHashMap<Any?, Any?>)[AttemptKey(attempt.ownerKey, attempt.entityType, attempt.entityId)] =
            (this.fourth as Function0<Any?>).invoke()
    }

    /**
     * With a last-seen time, elapsed time is the elapsed clock in fourth minus that time. Without
     * one, it is the wall clock in second minus the stored updatedAt. Negative gaps count as zero.
     * The rewritten record is saved, so every read also writes and moves updatedAt to now.
     */
    suspend fun refresh(owner: String, entityType: String, entityId: String): SyncAttempt? {
        val clock = this.second as Function0<Any?>
        val dao = this.first as SyncAttemptDao
        val database = dao.database
        val cu = performSuspending(database, true, false, SyncResourceQuery(owner, entityType, entityId, 1)) as SyncAttempt?
            ?: return null
        val longValue = ((this.fourth as Function0<Any?>).invoke() as Number).toLong()
        val seen = (this.third as LinkedHashMap<Any?, Any?>)[AttemptKey(owner, entityType, entityId)] as Long?
        var l1: Long
        if (seen == null) {
            l1 = (clock.invoke() as Number).toLong() - cu.updatedAt
            if (l1 < 0L) {
                l1 = 0L
            }
        } else {
            l1 = longValue - seen
            if (l1 < 0L) {
                l1 = 0L
            }
        }
        // Remaining back-off shrinks by the time elapsed since the attempt was last seen.
        val l2 = cu.backoffMs.coerceIn(0L, 1800000L) - l1
        // For example, stored back-off 5000 ms last seen 1200 ms ago leaves 3800, and 6000 ms ago
        // leaves 0; stored values above 1800000 are first cut to it.
        val cu1 = cu.copy(
            backoffMs = if (l2 < 0L) 0L else l2,
            updatedAt = (clock.invoke() as Number).toLong()
        )
        save(cu1)
        return cu1
    }

    /**
     * Takes back one counted attempt, never below 0, clears back-off and marks the record
     * BATCH_ABORTED; a missing record is ignored.
     */
    suspend fun abort(owner: String, key: SyncKey) {
        val dao = this.first as SyncAttemptDao
        val a2 = key.entityType
        val b = key.entityId
        val database = dao.database
        val cu = performSuspending(database, true, false, SyncResourceQuery(owner, a2, b, 1)) as SyncAttempt?
        if (cu != null) {
            val longValue = ((this.second as Function0<Any?>).invoke() as Number).toLong()
            val i = cu.attempts - 1
            val cu1 = cu.copy(
                attempts = if (i < 0) 0 else i,
                backoffMs = 0L,
                updatedAt = longValue,
                state = "BATCH_ABORTED"
            )
            save(cu1)
        }
    }

    /**
     * Removes every header with this name from the builder in third.
     */
    fun removeHeader(name: String) {
        (this.third as okhttp3.Headers.Builder).removeAll(name)
    }

    /**
     * Fills all five slots as given and takes kind from i; the provider roles of get use this
     * form.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        kind = i
        this.first = o
        this.second = o1
        this.third = o2
        this.fourth = o3
        this.fifth = o4
    }

    /**
     * Sets kind 19 and leaves every slot null.
     */
    constructor(z: Boolean) {
        kind = 19
    }

    /**
     * first is a fresh lock object for clearIfCurrent; the two maps and the set are passed by
     * reference to the RegistryHandle in fifth.
     */
    constructor(checks: NullChecks) {
        kind = 23
        this.first = Any()
        val map = LinkedHashMap<Any?, Any?>()
        this.third = map
        val map1 = LinkedHashMap<Any?, Any?>()
        this.fourth = map1
        val set = LinkedHashSet<Any?>()
        this.second = set
        this.fifth = RegistryHandle(map, map1, set, 16)
    }

    /**
     * Kind 15 starts with its own VisibilityAnimator and DwellTimer, used by trackVisibility,
     * onTimerFired and revealIfVisible.
     */
    constructor(probe: MainScreenProvider, visibleCheck: MainScreenProvider) {
        kind = 15
        this.first = probe
        this.second = visibleCheck
        this.third = VisibilityAnimator(null, 7)
        this.fourth = DwellTimer()
    }

    /**
     * Kind 24 keeps the release callbacks and a SettleResolver built from threshold, which
     * onRelease consults.
     */
    constructor(
        threshold: Float,
        offsetOf: Function1<Any?, Any?>,
        onSettle: Function2<Any?, Any?, Any?>,
        onRest: Function2<Any?, Any?, Any?>,
        onDismiss: Function1<Any?, Any?>
    ) {
        kind = 24
        val resolver = SettleResolver(threshold)
        this.first = offsetOf
        this.second = onSettle
        this.third = onRest
        this.fourth = onDismiss
        this.fifth = resolver
    }

    /**
     * Kind 20 starts with an empty last-seen map, so the first refresh of each key measures from
     * the stored updatedAt.
     */
    constructor(dao: SyncAttemptDao, clock: Function0<Any?>, elapsedClock: Function0<Any?>, random: Function0<Any?>) {
        kind = 20
        this.first = dao
        this.second = clock
        this.fourth = elapsedClock
        this.fifth = random
        this.third = LinkedHashMap<Any?, Any?>()
    }

    /**
     * The awaited identity is restored only when the saved user string exists; its epoch comes
     * from getLong, which gives 0 when missing. Both buttons and the fragment result listener
     * route back into this instance.
     */
    constructor(
        activity: NotificationPermissionsActivity,
        viewModel: NotificationTestViewModel,
        accessController: NotificationAccessController,
        gate: PermissionGate,
        binding: PermissionsBinding,
        savedInstanceState: Bundle?
    ) {
        kind = 17
        this.first = activity
        this.second = viewModel
        this.third = accessController
        this.fourth = gate
        val string = savedInstanceState?.getString("awaitingNotificationTestUser")
        val identity: SessionIdentity?
        if (savedInstanceState != null && string != null) {
            identity = SessionIdentity(string, savedInstanceState.getLong("awaitingNotificationTestEpoch"))
        } else {
            identity = null
        }
        this.fifth = identity
        binding.primaryButton.setOnClickListener(ClickHandler(this, 0))
        binding.secondaryButton.setOnClickListener(ClickHandler(this, 1))
        activity.fragmentHost().setFragmentResultListener("notificationTestAction", activity, ResultListener(23, this))
    }

    /**
     * Stores the group and four views; layout is not kept, and kind is taken from i.
     */
    constructor(
        layout: LinearLayout,
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        view3: TextView,
        i: Int
    ) {
        kind = i
        this.first = group
        this.second = view
        this.third = view1
        this.fourth = view2
        this.fifth = view3
    }

    /**
     * Kind 25 holds the session service and the optional store, clock and logger that execute
     * passes into each job.
     */
    constructor(
        service: SessionService,
        identity: SessionIdentity?,
        store: SessionStore?,
        clock: SessionClock?,
        logger: SessionLogger?
    ) {
        kind = 25
        this.first = service
        this.second = identity
        this.third = store
        this.fourth = clock
        this.fifth = logger
    }

    /**
     * Kind 14 keeps the row binding, its context for the check effect, and a fresh ItemRef that
     * submit and toggle read.
     */
    constructor(binding: CheckRowBinding, dispatcher: ((RowActionRequest) -> Unit)?, onOpen: OpenCallback?) {
        kind = 14
        this.first = binding
        this.second = dispatcher
        this.third = onOpen
        this.fourth = binding.root.context
        this.fifth = ItemRef()
    }

    /**
     * Image assets can only be reached when callback is a View; otherwise a warning is logged and
     * the asset manager stays null.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 12
        this.first = MutablePair<Any?>()
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
        this.fifth = ".ttf"
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.fourth = null
        } else {
            this.fourth = callback.context.assets
        }
    }

    /**
     * Kind 27 only stores the producers; nothing is created until getValue is first called.
     */
    constructor(modelClass: KClass<*>?, factory: Function0<Any?>?, store: Function0<Any?>?, extras: Function0<Any?>?) {
        kind = 27
        this.first = modelClass
        this.second = factory
        this.third = store
        this.fourth = extras
    }

    /**
     * Loads the drawable with resources.getDrawable, which throws Resources.NotFoundException for
     * an unknown id; the zero FSize makes draw use intrinsic sizes.
     */
    constructor(context: Context, i: Int) {
        kind = 16
        this.second = MPPointF()
        this.third = MPPointF()
        this.fourth = FSize(0.0f, 0.0f)
        this.fifth = Rect()
        this.first = context.resources.getDrawable(i, null)
    }

    /**
     * fifth joins authority, package and query with dashes; a null query appears as the text null.
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) {
        kind = 13
        this.first = providerAuthority
        this.second = providerPackage
        this.third = query
        this.fourth = certificates
        this.fifth = providerAuthority + "-" + providerPackage + "-" + query
    }

    /**
     * Gathers the nodes of every goal group, builds one forest, sorts its trees with the order
     * comparator and keeps the sorted forest in fifth. fourth indexes each PendingItems by parent
     * task id; with duplicate ids associateBy keeps the later one.
     */
    constructor(
        groups: List<*>,
        goalGroups: LinkedHashMap<Any?, Any?>?,
        order: TextComparator,
        todoKey: String,
        tracker: ViewModelLazy
    ) {
        kind = 1
        this.third = goalGroups
        this.first = todoKey
        this.second = tracker
        val nodes = ArrayList<Any?>()
        val iterator = groups.iterator()
        while (iterator.hasNext()) {
            nodes.addAll((iterator.next() as GoalDetail).nodes())
        }
        val forest = AndroidUtils.buildTaskForest(nodes)
        val key = TaskComparator(this, 0, order)
        val a = forest.trees
        val selector = SwitchedLambda(4, key)
        val sorted = a.sortedWith(ComparatorAdapter(4, selector))
        val sortedForest = TaskForest(sorted)
        this.fifth = sortedForest
        val list3 = sortedForest.collect(RowFilter(0))
        this.fourth = list3.associateBy { (it as PendingItems).parent.task.id }
    }

    /**
     * Default request builder state: GET, an empty headers builder and the immutable empty tags
     * map that tag replaces on first use.
     */
    constructor() {
        kind = 19
        this.fifth = Collections.EMPTY_MAP
        this.second = "GET"
        this.third = okhttp3.Headers.Builder()
    }

    companion object {
        @JvmStatic
        fun buildRows(
            date: LocalDate,
            owner: ViewModelLazy,
            map: LinkedHashMap<Any?, Any?>,
            status: TaskStatus
        ): ArrayList<Any?> {
            val key: TaskComparator
            if (status == TaskStatus.TODO) {
                val d = owner.first as String
                key = TaskComparator(d, 2, date)
            } else {
                val e = owner.second as ViewModelLazy
                key = TaskComparator(e, 1, date)
            }
            val o = map[status]
            // A status absent from map yields an empty forest and so an empty list.
            val a = ((if (o == null) TaskForest(emptyList<Any?>()) else o) as TaskForest).trees
            val selector = SwitchedLambda(4, key)
            val list = a.sortedWith(ComparatorAdapter(4, selector))
            val filter = RowFilter(1)
            val rows = ArrayList<Any?>()
            // Each sorted tree is flattened from depth 0, passing the task id of the tree's last
            // node to TaskForest.flatten.
            for (tree in list) {
                rows.addAll(
                    TaskForest.flatten(tree as PendingItems, 0, TaskForest.lastNodeOf(tree).parent.task.id, filter)
                )
            }
            return rows
        }
    }
}
