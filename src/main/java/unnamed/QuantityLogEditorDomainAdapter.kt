/*
 * Serves as one object for several roles, chosen by which constructor fills its eight untyped
 * slots: widget timer actions, a quantity-log editor, submission-state publishing, effect
 * presentation, config defaults and a popup-menu binding. Each method casts the slots it reads to
 * its own role's type, so a method called on an instance built for another role fails with a cast
 * or null error. Timer actions load the stored timer state, reconcile it through buildTimerPlan
 * when its task is missing or foreign, then send one command through applyCommand and refresh the
 * widget. Editor saves run buildCommand, the ownership checks, one editor transaction, metrics and
 * a completion receipt.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.room.util.performSuspending
import androidx.viewbinding.ViewBindings
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.TaskQuantityInfo
import com.fenlania.relax.domain.model.TaskQuantityLog
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Every member reads the untyped slots below through a cast at the point of use, so the slot types
 * are only enforced at run time.
 */
class QuantityLogEditorDomainAdapter {
    // The same eight slots back every role of this class; each constructor fills them differently.
    @JvmField var timerStates: Any? = null
    /**
     * Read as TaskTreeRepository by every ownership lookup; the menu binding puts the
     * cancel-complete item here, and build() fills ConfigDefault(24) when it is null.
     */
    @JvmField var taskRepository: Any? = null
    /**
     * Read as UserIdSource by the editor checks and as IdentitySupplier by publish; the typed
     * timer constructor stores its timerCommands port here.
     */
    @JvmField var currentUser: Any? = null
    /**
     * Read as SessionIdentityProvider by currentIdentity, as TaskQuantityManager by the log
     * lookups and as EffectPresenter by both present methods.
     */
    @JvmField var identityProvider: Any? = null
    /**
     * Read as the widget task-id loader by resolveWidgetTarget, as SubmissionDependencies by
     * publish and as EditorTransactions by save.
     */
    @JvmField var taskIdsLoader: Any? = null
    /**
     * Read as EditorSessionSource by the editor, as the MutableStateFlow of SubmissionState by
     * publish and as EffectGate by presentAppliedEffects.
     */
    @JvmField var sessionState: Any? = null
    /**
     * Holds the QuantityLogCreationIdentity of the last create, which buildCommand reuses for a
     * repeated create with the same key and owner and clears otherwise.
     */
    @JvmField var pendingCreate: Any? = null
    /**
     * Read as the widget refresh function by refreshWidgetAfter and as an AtomicBoolean by
     * publish; in the editor role, loadExisting overwrites it with the loaded log, which runSave
     * passes as the expected original of an update.
     */
    @JvmField var published: Any? = null

    // The timer screen's rotation tracker (TimerActivity's shakeSensorTracker, the no-argument
    // form) keeps its own slots: the orientation and reset actions, the suppression check, the
    // rotation matrix and angles SensorManager fills, the lazily made sensor listener, and the
    // sensor manager and rotation-vector sensor onCreate stores.
    @JvmField var orientationAction: Any? = null
    @JvmField var resetAction: Any? = null
    @JvmField var suppressedCheck: Any? = null
    @JvmField var rotationMatrix: FloatArray? = null
    @JvmField var orientationAngles: FloatArray? = null
    @JvmField var listener: Any? = null
    @JvmField var sensorManager: Any? = null
    @JvmField var sensor: Any? = null

    /** The widget conflict's resume (ResumeTimerSessionJob kind 0): the task timer widget's syncer over the container's ports. */
    @JvmField var widgetSyncer: TaskTimerWidgetSyncer? = null

    /**
     * The widget conflict's resume role: the task timer widget's syncer, with the timer notification
     * effect step (WidgetUpdateCoroutine2 1) and the widget refresh step (SessionFactory).
     */
    constructor(
        scope: TimerPersistence,
        crashReportManager: SessionProvider,
        uriController: TimerLogPort,
        editTextHelper: TaskTreeRepository,
        resourceController: suspend (Int, String) -> Iterable<UUID>,
        screenNavigator: Function2<*, *, *>,
        @Suppress("UNUSED_PARAMETER") stringProvider: RetryCoroutine,
        timerController: SessionFactory,
    ) {
        // The context is captured by the deadline-scheduling and effect-dismissal lambdas, so both
        // act on the component that timerController carries.
        val context = timerController.component.context
        // A suspend function of one parameter is a Function2 at run time (its argument plus the
        // continuation), which is why the Function2 parameter can be cast to the suspend type.
        // Only this constructor sets widgetSyncer, so identityFor and resume throw on the !! for
        // any instance built another way.
        @Suppress("UNCHECKED_CAST")
        widgetSyncer = TaskTimerWidgetSyncer(
            timerStateStore = scope,
            settingsPort = crashReportManager,
            configPort = uriController,
            appScope = timerController.component.scope,
            scheduleDeadline = { TimerNotificationScheduler.schedule(context, it) },
            showEffect = screenNavigator as suspend (Any) -> Any?,
            clearEffect = { TimerEffectFactory(context).dismiss(it) },
            refreshWidgets = { timerController() },
            taskRepository = editTextHelper,
            taskIdsLoader = resourceController,
        )
    }

    /** The current identity, only when it is the widget owner's. */
    fun identityFor(ownerUserId: String?): SessionIdentity? = widgetSyncer!!.identityFor(ownerUserId)

    /** Starts the widget's pending task, as the widget's start does. */
    suspend fun resume(appWidgetId: Int, identity: SessionIdentity, pendingTaskId: UUID): TimerOperationResult =
        widgetSyncer!!.startTimer(appWidgetId, identity, pendingTaskId)

    /**
     * The timer-widget role. The companion timer functions read timerStates, taskRepository and
     * taskIdsLoader, and refreshWidgetAfter invokes refreshWidget, so those slots must be non-null
     * when those paths run.
     */
    constructor(
        timerStates: TimerPersistence,
        taskRepository: TaskTreeRepository,
        timerCommands: TimerLogPort,
        identityProvider: SessionIdentityProvider,
        taskIdsLoader: (suspend (Int, String) -> Iterable<UUID>)?,
        sessionState: Function2<*, *, *>?,
        pendingCreate: Function1<*, *>?,
        refreshWidget: (suspend () -> Any?)?,
    ) {
        this.timerStates = timerStates
        this.taskRepository = taskRepository
        // The timer command port goes into the currentUser slot; no shown method casts this slot
        // to TimerLogPort.
        this.currentUser = timerCommands
        this.identityProvider = identityProvider
        this.taskIdsLoader = taskIdsLoader
        this.sessionState = sessionState
        this.pendingCreate = pendingCreate
        // refreshWidgetAfter casts this slot to a suspend function and calls it after every timer
        // path that ends without a command being applied.
        this.published = refreshWidget
    }

    /**
     * Stores the eight values unchanged and unchecked, serving the roles that have no typed
     * constructor, such as publish and the editor. inflate's eight arguments also resolve to this
     * overload, because the view constructor takes nine.
     */
    constructor(
        timerStates: Any?,
        taskRepository: Any?,
        currentUser: Any?,
        identityProvider: Any?,
        taskIdsLoader: Any?,
        sessionState: Any?,
        pendingCreate: Any?,
        published: Any?,
    ) {
        this.timerStates = timerStates
        this.taskRepository = taskRepository
        this.currentUser = currentUser
        this.identityProvider = identityProvider
        this.taskIdsLoader = taskIdsLoader
        this.sessionState = sessionState
        this.pendingCreate = pendingCreate
        this.published = published
    }

    constructor(
        group: ViewGroup,
        root: View,
        itemCancelComplete: View,
        itemComplete: View,
        itemDelete: View,
        itemEdit: View,
        itemPause: View,
        itemResume: View,
        itemSortOrder: View,
    ) {
        // group is not stored, and root takes the first slot, so the item views fill the remaining
        // seven slots in declaration order.
        timerStates = root
        taskRepository = itemCancelComplete
        currentUser = itemComplete
        identityProvider = itemDelete
        taskIdsLoader = itemEdit
        sessionState = itemPause
        pendingCreate = itemResume
        published = itemSortOrder
    }

    /**
     * All slots start null; build() fills every slot except timerStates with a default.
     */
    constructor()

    /**
     * Each function takes the adapter explicitly and calls its instance members, so the instance
     * must be the timer-widget role for the timer paths.
     */
    companion object {
        // Pauses the timer for taskId, but only when the stored state is running on that same
        // task. Otherwise the widget is refreshed and ExecutedNothing is returned, or a
        // widget-refresh failure if the refresh reports Failed.
        @JvmStatic
        suspend fun resolveTimerTask(
            adapter: QuantityLogEditorDomainAdapter,
            scope: CoroutineScope,
            identity: SessionIdentity,
            taskId: UUID,
        ): TimerOutcome {
            val userId = identity.userId
            // A null state means there is no timer for this identity, which takes the first early
            // return below.
            val state = (adapter.timerStates as TimerPersistence).loadTimerState(identity)
            // Only a running timer on this same task is acted on. Any other timer state refreshes the
            // widget and reports that nothing ran.
            if (state == null || state.taskId != taskId) return adapter.refreshWidgetAfter(ExecutedNothing)
            if (state.status !is RunningTimerState) return adapter.refreshWidgetAfter(ExecutedNothing)
            // If the timer's task is missing or not owned by this identity, the state is
            // reconciled and that outcome is returned. No pause command is sent in that case.
            val plan = adapter.buildTimerPlan(scope, identity, state)
            if (plan != null) return plan
            // applyCommand maps a rejected pause to a widget refresh, so a rejection ends like the
            // no-timer case.
            return adapter.applyCommand(scope, identity, PauseTaskCommand(userId, taskId))
        }

        // Combines the next submission state with the previous one, carrying acknowledgement and
        // token forward only within the same identity. For example, previous has identity A, key
        // k1, token t and is acknowledged, and next has identity A, key k2, with phase Sending.
        // Then acknowledged becomes false because the keys differ, but the token t is kept because
        // the phase is Sending.
        @JvmStatic
        fun mergeSubmissionState(
            adapter: QuantityLogEditorDomainAdapter,
            previous: SubmissionState,
            next: SubmissionState,
            phase: SubmissionPhase,
        ): SubmissionState {
            val sameIdentity = next.identity == previous.identity
            // Cancelled counts as idle here, both for the Unknown guard and for the Cancelling
            // rule below.
            val nextIdle = next.phase == SubmissionPhase.Idle || next.phase == SubmissionPhase.Cancelled
            val previousSubmitted = sameIdentity && previous.phase == SubmissionPhase.Submitted
            // An unknown phase does not replace a submitted state of the same identity with an idle one.
            if (phase == SubmissionPhase.Unknown && nextIdle && previousSubmitted) return previous
            // Acknowledgement survives only for the very same attempt of the same identity; any
            // new attempt key resets it to false.
            val acknowledged = sameIdentity && next.attemptKey == previous.attemptKey && previous.acknowledged
            // The token is kept while sending, for a repeat of the same attempt, or when a cancel
            // lands in an idle or cancelled state. A change of identity always drops it.
            val keepToken = sameIdentity && (
                phase == SubmissionPhase.Sending ||
                    next.attemptKey == previous.attemptKey ||
                    (phase == SubmissionPhase.Cancelling && nextIdle)
                )
            // Everything except the acknowledged flag and the token comes from next.
            return next.copy(acknowledged = acknowledged, token = if (keepToken) previous.token else null)
        }

        // The resume counterpart of resolveTimerTask: it acts only on a paused timer for this
        // task, with the same refresh-and-report result in every other case, and it sends a
        // ResumeCommand after the ownership reconciliation.
        @JvmStatic
        suspend fun resolveCountUp(
            adapter: QuantityLogEditorDomainAdapter,
            scope: CoroutineScope,
            identity: SessionIdentity,
            taskId: UUID,
        ): TimerOutcome {
            val userId = identity.userId
            val state = (adapter.timerStates as TimerPersistence).loadTimerState(identity)
            if (state == null || state.taskId != taskId) return adapter.refreshWidgetAfter(ExecutedNothing)
            if (state.status !is PausedState) return adapter.refreshWidgetAfter(ExecutedNothing)
            val plan = adapter.buildTimerPlan(scope, identity, state)
            if (plan != null) return plan
            return adapter.applyCommand(scope, identity, ResumeCommand(userId, taskId))
        }

        // Starts a count-up timer for a task shown on a widget. A task outside the widget's list,
        // or one not owned by the identity, gives NotFound without a refresh.
        @JvmStatic
        suspend fun startFromWidget(
            adapter: QuantityLogEditorDomainAdapter,
            scope: CoroutineScope,
            widgetId: Int,
            identity: SessionIdentity,
            taskId: UUID,
        ): TimerOutcome {
            // The resolved target carries the widget's whole task-id set, which startTimer passes
            // as the selected tasks.
            val target = adapter.resolveWidgetTarget(widgetId, identity, taskId) ?: return NotFound
            // When an owned timer is already active, the widget is refreshed and TimerBusy is
            // returned; when the active timer had to be reconciled and that failed, the
            // reconciliation's own outcome is returned unchanged.
            return when (val check = adapter.checkStartAllowed(scope, target.identity)) {
                TimerStartAllowed -> adapter.startTimer(scope, target)
                is TimerStartBusy -> adapter.refreshWidgetAfter(TimerBusy)
                is TimerStartFailed -> check.outcome
            }
        }

        // Stops the timer for taskId when it is running or paused on that task; both statuses lead
        // to the same StopCommand.
        @JvmStatic
        suspend fun resolveActiveTimer(
            adapter: QuantityLogEditorDomainAdapter,
            scope: CoroutineScope,
            identity: SessionIdentity,
            taskId: UUID,
        ): TimerOutcome {
            val userId = identity.userId
            val state = (adapter.timerStates as TimerPersistence).loadTimerState(identity)
            // A timer on a different task is left alone, even if it is active.
            if (state != null && state.taskId == taskId) {
                val status = state.status
                if (status is RunningTimerState || status is PausedState) {
                    val plan = adapter.buildTimerPlan(scope, identity, state)
                    if (plan != null) return plan
                    return adapter.applyCommand(scope, identity, StopCommand(userId, taskId))
                }
            }
            // No timer, another task, or an inactive status all end here with a refresh.
            return adapter.refreshWidgetAfter(ExecutedNothing)
        }

        // Inflates the popup menu content unattached and binds its seven item views, checking them
        // in a fixed order.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): QuantityLogEditorDomainAdapter {
            val view = inflater.inflate(
                R.layout.shared_component_goal_popup_menu_content,
                null,
                false
            )
            // id is updated before each lookup, so when a view is missing the exception names the
            // first missing one, e.g. itemDelete when the two views before it exist.
            var id = R.id.itemCancelComplete
            val itemCancelComplete = ViewBindings.findChildViewById<TextView>(view, id)
            if (itemCancelComplete != null) {
                id = R.id.itemComplete
                val itemComplete = ViewBindings.findChildViewById<TextView>(view, id)
                if (itemComplete != null) {
                    id = R.id.itemDelete
                    val itemDelete = ViewBindings.findChildViewById<TextView>(view, id)
                    if (itemDelete != null) {
                        id = R.id.itemEdit
                        val itemEdit = ViewBindings.findChildViewById<TextView>(view, id)
                        if (itemEdit != null) {
                            id = R.id.itemPause
                            val itemPause = ViewBindings.findChildViewById<TextView>(view, id)
                            if (itemPause != null) {
                                id = R.id.itemResume
                                val itemResume = ViewBindings.findChildViewById<TextView>(view, id)
                                if (itemResume != null) {
                                    id = R.id.itemSortOrder
                                    val itemSortOrder = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (itemSortOrder != null) {
                                        // The root is cast to LinearLayout, so a layout with
                                        // another root type throws ClassCastException instead of
                                        // the missing-view error.
                                        return QuantityLogEditorDomainAdapter(
                                            view as LinearLayout,
                                            itemCancelComplete,
                                            itemComplete,
                                            itemDelete,
                                            itemEdit,
                                            itemPause,
                                            itemResume,
                                            itemSortOrder,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Builds the editor's task snapshot. When the task has no quantity info, the mode, start,
        // end, progress and unit are all null, and progressOf is not called.
        @JvmStatic
        fun toSaveInfo(
            ip: DetailTaskTree,
            sg: QuantityProgressContext,
            identity: SessionIdentity,
        ): QuantityLogEditorTaskSnapshot {
            val info: TaskQuantityInfo? = ip.quantityInfo
            return QuantityLogEditorTaskSnapshot(
                ip.task.id,
                ip.task.userId,
                when (info?.progressCalculationType) {
                    TaskQuantityProgressCalculationType.AddUp -> AddOrUpdateMode.AddUp
                    TaskQuantityProgressCalculationType.Update -> AddOrUpdateMode.Update
                    null -> null
                },
                info?.startValue,
                info?.endValue,
                info?.let { DetailTaskTree.progressOf(ip, sg.date, sg.weekStart) },
                info?.progressUnit,
                identity,
            )
        }
    }

    /**
     * Returns null when the log exists, is attached to a record and that record belongs to the
     * request's task. Otherwise it returns the first failing case: missing, detached or
     * mismatched.
     */
    suspend fun checkLogOwner(request: QuantityLogUpdateSaveRequest): QuantityLogSaveResult? {
        val entry = (identityProvider as TaskQuantityManager).findQuantityWithTask(request.logId)
            ?: return QuantityLogEntryMissing
        val record = entry.record ?: return QuantityLogEntryDetached
        if (record.taskId == request.taskId) return null
        return QuantityLogTaskMismatch
    }

    /**
     * An absent timer or an inactive one allows the start. An active timer whose task this
     * identity owns makes the start busy. An active timer whose task is missing or foreign is
     * discarded first, and the start is allowed only if that discard completes.
     */
    suspend fun checkStartAllowed(scope: CoroutineScope, identity: SessionIdentity): TimerStartCheck {
        val state = (timerStates as TimerPersistence).loadTimerState(identity) ?: return TimerStartAllowed
        val active = state.takeIf { it.status is RunningTimerState || it.status is PausedState }
            ?: return TimerStartAllowed
        val detail = (taskRepository as TaskTreeRepository).find(active.taskId)
        val task = detail?.task?.takeIf { it.userId == identity.userId }
        if (task != null) return TimerStartBusy(active)
        val outcome = loadTask(identity, active)
        if (outcome != Completed) return TimerStartFailed(outcome)
        return TimerStartAllowed
    }

    /**
     * Returns null both when no identity is current and when the current one belongs to another
     * user.
     */
    fun currentIdentity(userId: String): SessionIdentity? =
        (identityProvider as SessionIdentityProvider).currentIdentity()?.takeIf { it.userId == userId }

    /**
     * Fills each null slot with a default and hands this same instance to AssembledConfig; slots
     * already set are kept, and timerStates gets no default.
     */
    fun build(): AssembledConfig {
        if (taskRepository == null) {
            taskRepository = ConfigDefault(24)
        }
        if (currentUser == null) {
            currentUser = ConfigResolver(25)
        }
        if (identityProvider == null) {
            identityProvider = ConfigDefault(25)
        }
        if (taskIdsLoader == null) {
            taskIdsLoader = ConfigMapper(25)
        }
        if (sessionState == null) {
            sessionState = ConfigHandler(25)
        }
        if (pendingCreate == null) {
            pendingCreate = ConfigHandler(24)
        }
        if (published == null) {
            // The registry's entries are copied into a new HashMap, so writes to this map do not
            // change the shared registry.
            published = HashMap(DefaultEntryRegistry.shared.entries())
        }
        return AssembledConfig(this)
    }

    /**
     * Returns null when the timer's task exists and is owned by the identity, meaning the caller
     * may send its command. Any other case discards the timer state and returns that outcome
     * instead.
     */
    suspend fun buildTimerPlan(
        scope: CoroutineScope,
        identity: SessionIdentity,
        state: TimerState,
    ): TimerOutcome? {
        val task = (taskRepository as TaskTreeRepository).find(state.taskId)?.task
        if (task != null && task.userId == identity.userId) return null
        return loadTask(identity, state)
    }

    /**
     * Sends a DiscardCommand for the given state. Applied maps to Completed, rejected to NotFound,
     * and a failure to TimerFailure with its committed state. The reason is looked up by its name,
     * so a failure with no same-named TimerFailureReason throws IllegalArgumentException.
     */
    suspend fun loadTask(identity: SessionIdentity, state: TimerState): TimerOutcome {
        val reconciler = EffectExecutor(7, createEnvironment(identity))
        return when (val result = reconciler.handle(DiscardCommand(state))) {
            is AppliedResult -> Completed
            is RejectedResult2 -> NotFound
            is EffectFailed2 -> TimerFailure(TimerFailureReason.valueOf(result.failure.name), result.committedState)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs one timer command through a fresh executor and environment. Unlike loadTask and
     * startTimer, a rejection here refreshes the widget and reports ExecutedNothing instead of
     * NotFound.
     */
    suspend fun applyCommand(
        scope: CoroutineScope,
        identity: SessionIdentity,
        command: TimerScreenCommand,
    ): TimerOutcome {
        val environment = createEnvironment(identity)
        return when (val result = EffectExecutor(7, environment).handle(command)) {
            is AppliedResult -> Completed
            is RejectedResult2 -> refreshWidgetAfter(ExecutedNothing)
            is EffectFailed2 -> TimerFailure(TimerFailureReason.valueOf(result.failure.name), result.committedState)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Presents at most one committed-ui effect, and only when the notice is committed and the
     * batch has at least one entry. For session id "s1" and target "w3" the key is
     * "s1:w3:committed-ui", however many entries the batch holds.
     */
    fun presentCommittedUi(target: PresentationTarget, notice: CommitNotice, batch: EffectBatch) {
        if (notice.committed) {
            val entries = batch.entries
            if (!entries.isEmpty()) {
                val iterator = entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next().spec.action
                    val presenter = identityProvider as EffectPresenter
                    val session = batch.context.session
                    val targetId = target.id
                    val status = notice.status
                    val key = session.id + ":" + targetId + ":committed-ui"
                    presenter.present(
                        EffectPresentation(
                            key,
                            session.id,
                            targetId,
                            CommittedUiEffect,
                            session.identity,
                            session.source,
                            session.kind,
                            session.day.date,
                            session.task.revision,
                            status,
                        )
                    )
                }
            }
        }
    }

    /**
     * Presents the applied effects in a fixed order: the last-day effect first when there is one,
     * then the ordered task ids sorted by EffectIdComparator(1), then the extra task ids in their
     * given order.
     */
    fun presentAppliedEffects(target: PresentationTarget, context: EffectContext, effects: EffectSet) {
        val session = context.session
        val source = session.source
        val identity = session.identity
        val targetId = target.id
        val day = session.day
        val sessionId = session.id
        val task = session.task
        val canonicalTaskId = effects.canonicalTaskId
        val status = EffectStatus.Applied
        val presentations = buildList {
            if (canonicalTaskId != null) {
                // require throws IllegalArgumentException when the canonical id differs from the
                // session's task id, so nothing at all is presented in that case.
                require(canonicalTaskId == task.taskId) {
                    "Last-day presentation must retain the canonical effect-task identity"
                }
                val effect = LastDayEffect(canonicalTaskId)
                add(
                    EffectPresentation(
                        sessionId + ":" + targetId + ":" + effect.key,
                        session.id, targetId, effect, identity, source, session.kind, day.date, task.revision, status,
                    )
                )
            }
            for (uuid in effects.orderedTaskIds.sortedWith(EffectIdComparator(1))) {
                val effect = OrderedTaskEffect(uuid)
                add(
                    EffectPresentation(
                        sessionId + ":" + targetId + ":" + effect.key,
                        session.id, targetId, effect, identity, source, session.kind, day.date, task.revision, status,
                    )
                )
            }
            for (uuid in effects.extraTaskIds) {
                val effect = ExtraTaskEffect(uuid)
                add(
                    EffectPresentation(
                        sessionId + ":" + targetId + ":" + effect.key,
                        session.id, targetId, effect, identity, source, session.kind, day.date, task.revision, status,
                    )
                )
            }
        }
        for (presentation in presentations) {
            // The gate is asked again before each presentation with the same context, so a gate
            // that turns false partway skips the remaining presentations.
            if ((sessionState as EffectGate).invoke(context) as Boolean) {
                (identityProvider as EffectPresenter).present(presentation)
            }
        }
    }

    /**
     * Loads what the quantity-log editor needs. It returns NoSession without a current identity,
     * explains a missing or foreign task, and otherwise returns a snapshot, plus the existing log
     * when editing. Any exception except cancellation is logged and becomes QuantityLogLoadFailed;
     * cancellation is rethrown so that coroutine cancellation still propagates.
     */
    suspend fun load(request: QuantityLogLoadRequest, context: QuantityProgressContext): QuantityLogLoadResult {
        val session = sessionState as EditorSessionSource
        try {
            val identity = session.currentIdentity()
            val result: QuantityLogLoadResult = if (identity == null) {
                QuantityLogLoadNoSession
            } else {
                val detail = findOwnedTask(request.taskId, identity)
                if (detail == null) {
                    explainMissingTask(request.taskId)
                } else if (request is QuantityLogCreateLoadRequest) {
                    QuantityLogLoaded(toSaveInfo(detail, context, identity), null)
                } else {
                    // Any request that is not a create is cast to an edit request; another subtype
                    // would throw and end as QuantityLogLoadFailed.
                    loadExisting(request as QuantityLogEditLoadRequest, detail, context, identity)
                }
            }
            // The session may have changed while loading.
            if (identity != null && session.currentIdentity() != identity) {
                // A result loaded for an identity that is no longer current is discarded as
                // NoSession.
                return QuantityLogLoadNoSession
            }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The logging call is wrapped so that a logging failure cannot replace the Failed
            // result.
            try {
                AppLog.logError("QuantityLogEditorDomainAdapter stage=load result=FAILED")
            } catch (ignored: Throwable) {
            }
            return QuantityLogLoadFailed
        }
    }

    /**
     * Returns Detached when the entry has no record or the record has no date, and checks the task
     * match only after a date is present.
     */
    suspend fun loadExisting(
        request: QuantityLogEditLoadRequest,
        detail: DetailTaskTree,
        context: QuantityProgressContext,
        identity: SessionIdentity,
    ): QuantityLogLoadResult {
        val entry = (identityProvider as TaskQuantityManager).findQuantityWithTask(request.logId)
            ?: return QuantityLogLoadEntryMissing
        val log = entry.log
        val record = entry.record
        if (record != null) {
            val date = record.dateString
            if (date != null) {
                if (record.taskId != request.taskId) return QuantityLogLoadTaskMismatch
                // Kept so that a later update carries the log as it was loaded.
                published = log
                return QuantityLogLoaded(
                    toSaveInfo(detail, context, identity),
                    ExistingQuantityLog(request.taskId, request.logId, date, log.loggedValue, identity),
                )
            }
        }
        return QuantityLogLoadEntryDetached
    }

    /**
     * Explains why findOwnedTask found nothing, using the current user source. No user gives
     * NoSession, an absent task TaskMissing, and another owner TaskForeign. A task found and owned
     * at this point gives Failed.
     */
    suspend fun explainMissingTask(taskId: UUID): QuantityLogLoadResult {
        val userId = (currentUser as UserIdSource).currentUserId() ?: return QuantityLogLoadNoSession
        val detail = (taskRepository as TaskTreeRepository).find(taskId) ?: return QuantityLogLoadTaskMissing
        if (detail.task.userId != userId) return QuantityLogLoadTaskForeign
        return QuantityLogLoadFailed
    }

    /**
     * The identity's user id takes precedence over the current user source; when neither yields an
     * id the result is null.
     */
    suspend fun findOwnedTask(taskId: UUID, identity: SessionIdentity?): DetailTaskTree? {
        val userId = identity?.userId ?: (currentUser as UserIdSource).currentUserId() ?: return null
        val detail = (taskRepository as TaskTreeRepository).find(taskId)
        return detail?.takeIf { it.task.userId == userId }
    }

    /**
     * A refresh that returns RefreshResult.Failed replaces the outcome with a
     * TaskTimerWidgetRefresh failure that has no committed state; any other result passes the
     * outcome through unchanged.
     */
    suspend fun refreshWidgetAfter(outcome: TimerOutcome): TimerOutcome {
        @Suppress("UNCHECKED_CAST")
        val refresh = published as suspend () -> Any?
        if (refresh() == RefreshResult.Failed) {
            return TimerFailure(TimerFailureReason.TaskTimerWidgetRefresh, null)
        }
        return outcome
    }

    /**
     * Starts one submission for the current identity. The AtomicBoolean lets only the first call
     * on an instance pass, and later calls return without effect. The state flow is written before
     * the step job and its follow-up are launched, and the follow-up receives the step's job,
     * onDone, the prepared state and the phase.
     */
    fun publish(phase: SubmissionPhase, identity: SessionIdentity?, onDone: Function1<*, *>?) {
        val scope = timerStates as CoroutineScope
        val dependencies = taskIdsLoader as SubmissionDependencies
        @Suppress("UNCHECKED_CAST")
        val state = sessionState as MutableStateFlow<SubmissionState>
        if (identity == null) return
        // An identity that is not the supplier's current one is treated as absent, so a stale
        // caller publishes nothing.
        val current = if (identity == (currentUser as IdentitySupplier).invoke()) identity else null
        if (current == null || !(published as AtomicBoolean).compareAndSet(false, true)) return
        val value = state.value
        // The existing state is kept only for the same identity; otherwise a fresh SubmissionState
        // for this identity is the base.
        val base = (if (value.identity != current) null else value) ?: SubmissionState(identity = current)
        val prepared = if (phase == SubmissionPhase.Sending) {
            // A send starts unacknowledged with a new token from the factory; the cast fails if
            // the factory returns a non-String.
            base.copy(acknowledged = false, token = dependencies.tokenFactory.invoke() as String)
        } else {
            base
        }
        // Unknown leaves the base phase as it was; every other phase is written into the state.
        state.value = if (phase == SubmissionPhase.Unknown) prepared else prepared.copy(phase = phase)
        val job = scope.launch(block = SubmissionStep(this, current, phase, null, 28))
        scope.launch(
            dependencies.dispatcher,
            block = SubmissionFollowUp(this, current, job, onDone, prepared, phase, null),
        )
    }

    /**
     * Rejects a request whose identity is absent or not the session's current one. Any exception
     * except cancellation is recorded as TRANSACTION_FAILURE and returned as
     * QuantityLogTransactionFailed.
     */
    suspend fun save(request: QuantityLogSaveRequest): QuantityLogSaveResult {
        try {
            val identity = request.identity
            if (identity == null || (sessionState as EditorSessionSource).currentIdentity() != identity) {
                return QuantityLogOwnerRejected
            }
            val runner = taskIdsLoader as EditorTransactions
            val command = buildCommand(request, identity)
            return runSave(runner, identity, request, command)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EditorMetrics.record(EditorOperationScope.QuantityLog, CommitOutcome.TRANSACTION_FAILURE)
            return QuantityLogTransactionFailed
        }
    }

    /**
     * Checks task ownership, and log ownership for updates, before running the editor transaction.
     * It then maps the commit result to a save result and records one metric for it. The early
     * returns from the two checks come before that metric.
     */
    suspend fun runSave(
        runner: EditorTransactions,
        identity: SessionIdentity,
        request: QuantityLogSaveRequest,
        command: SaveQuantityLogCommand,
    ): QuantityLogSaveResult {
        checkTaskOwner(request.taskId)?.let { return it }
        if (request is QuantityLogUpdateSaveRequest) {
            checkLogOwner(request)?.let { return it }
        }
        val key = QuantityLogOperationKeys.keyFor(request)
        val payload = EditorCommandPayload(
            if (command is Update) Update.withExpectedOriginal(command, published as TaskQuantityLog?) else command
        )
        val transaction = runner.execute(
            EditorOperationScope.QuantityLog,
            key.toString(),
            identity,
            payload,
            EditorTransactionHook(14),
            EditorCommitStep(this, null, 9),
        )
        val result: QuantityLogSaveResult = when (transaction) {
            is EditorCompleted -> when (val commit = transaction.value as QuantityLogCommitResult) {
                is QuantityLogCommitted -> {
                    if (commit.postCommitPending) {
                        EditorMetrics.record(
                            EditorOperationScope.QuantityLog,
                            CommitOutcome.POST_COMMIT_PENDING,
                        )
                    }
                    // The log id comes from the create command, or from the update request when
                    // the command is not a create. If completion throws, save's catch turns the
                    // result into QuantityLogTransactionFailed.
                    completeReachedTask(transaction.session, request, (command as? Create)?.quantityLogId ?: (request as QuantityLogUpdateSaveRequest).logId)
                    QuantityLogSaveSucceeded
                }
                CommitTaskMissing -> QuantityLogTaskMissing
                CommitEntryMissing -> QuantityLogEntryMissing
                CommitEntryDetached -> QuantityLogEntryDetached
                CommitRejected -> QuantityLogTransactionFailed
                CommitOwnerMismatch, CommitOwnerMissing -> QuantityLogOwnerRejected
                CommitUnconfirmed, CommitUnverified -> QuantityLogCommitUnresolved
                else -> QuantityLogTransactionFailed
            }
            EditorSessionChanged -> QuantityLogOwnerRejected
            EditorUnresolved -> QuantityLogCommitUnresolved
        }
        // Results without their own outcome, such as TaskMissing or EntryDetached, are recorded as
        // BUSINESS_REJECTED.
        val outcome = when (result) {
            QuantityLogSaveSucceeded -> CommitOutcome.COMMITTED
            QuantityLogPlanPersistenceFailed -> CommitOutcome.PLAN_PERSISTENCE_FAILURE
            QuantityLogOwnerRejected -> CommitOutcome.OWNER_REJECTED
            QuantityLogTransactionFailed -> CommitOutcome.TRANSACTION_FAILURE
            QuantityLogCommitUnresolved -> CommitOutcome.UNRESOLVED_COMMIT
            else -> CommitOutcome.BUSINESS_REJECTED
        }
        EditorMetrics.record(EditorOperationScope.QuantityLog, outcome)
        return result
    }

    /**
     * After a written log, the save use case's completion checker marks the task done once its
     * quantity reaches the target; the done task's id is left pending on the log's receipt in the
     * editor outbox, from where PendingQuantityNotifier hands it to the task done sheet.
     */
    suspend fun completeReachedTask(session: EditorSession, request: QuantityLogSaveRequest, logId: UUID) {
        // In this role the save use case sits in the timerStates slot.
        val saveUseCase = timerStates as DateFormatter
        // A null id means the quantity did not complete the task, and no receipt is written.
        val doneTaskId = saveUseCase.quantityPort.reconcileCompletion(request.taskId, request.date) ?: return
        val outbox = saveUseCase.transactions.editorTerminalTransactionRunner.sessionSource.dataSource
        // The receipt carries the session info, the single done task id and the log id, encoded
        // with the current wall-clock time in milliseconds.
        val receipt = AppUtils2.encodeEditorEvent(EditorTerminalReceipt(session.info, QuantityLogSaved(listOf(doneTaskId), logId)), System.currentTimeMillis())
        // Room's performSuspending runs the insert as a write (not read-only) inside a
        // transaction, passing the connection as it.
        performSuspending<Any?>(outbox.dispatcher, false, true) { outbox.lookup.insert(it, receipt) }
    }

    /**
     * Returns null when the current user owns the task. No current user gives OwnerRejected, an
     * absent task TaskMissing, and another owner TaskForeign.
     */
    suspend fun checkTaskOwner(taskId: UUID): QuantityLogSaveResult? {
        val userId = (currentUser as UserIdSource).currentUserId() ?: return QuantityLogOwnerRejected
        val detail = (taskRepository as TaskTreeRepository).find(taskId) ?: return QuantityLogTaskMissing
        if (detail.task.userId == userId) return null
        return QuantityLogTaskForeign
    }

    /**
     * A rejected start maps to NotFound here, with no widget refresh, unlike applyCommand.
     */
    suspend fun startTimer(scope: CoroutineScope, target: WidgetTaskTarget): TimerOutcome {
        val environment = createEnvironment(target.identity)
        val taskId = target.taskId
        val taskIds = target.taskIds
        val command = StartTimerCommand(taskId, CountUpType.INSTANCE, SelectedTasks(taskIds), target.identity.userId)
        return when (val result = EffectExecutor(7, environment).handle(command)) {
            is AppliedResult -> Completed
            is RejectedResult2 -> NotFound
            is EffectFailed2 -> TimerFailure(TimerFailureReason.valueOf(result.failure.name), result.committedState)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The ports are built fresh for each command, and each is bound to this instance, with the
     * identity passed to the timer-state port.
     */
    fun createEnvironment(identity: SessionIdentity): TimerActionPorts =
        TimerActionPorts(
            AdapterTimerState(this, 23, identity),
            WidgetSync(AdapterCallback(2, this), TimerActionListener(this, 1), TimerActionCallback(this, 2)),
            AdapterRunner(9, this),
            TimerStateBridge(AdapterTask(5, this), AdapterSessionUser(13, this)),
        )

    /**
     * A create reuses the pending id and creation time when the operation key and owner both
     * match, so a repeated create writes the same log id. For example, identity A saves key K,
     * fails and retries: the retry reuses the id. A different key or owner clears the pending ids
     * first.
     */
    fun buildCommand(request: QuantityLogSaveRequest, identity: SessionIdentity): SaveQuantityLogCommand {
        val session = sessionState as EditorSessionSource
        val key = QuantityLogOperationKeys.keyFor(request)
        // Ids of a pending create are reused only for the same operation and identity.
        if ((pendingCreate as QuantityLogCreationIdentity?)?.route == key) {
            if ((pendingCreate as QuantityLogCreationIdentity?)?.owner != identity) {
                pendingCreate = null
            }
        } else {
            pendingCreate = null
        }
        return when (request) {
            is QuantityLogCreateSaveRequest -> {
                var ids = pendingCreate as QuantityLogCreationIdentity?
                if (ids == null) {
                    // The creation time is taken from the session clock and converted to a Long.
                    ids = QuantityLogCreationIdentity(key, identity, session.newId(), session.now().toLong())
                    pendingCreate = ids
                }
                Create(request.taskId, request.date, request.quantity, ids.id, ids.createdAt)
            }
            is QuantityLogUpdateSaveRequest -> Update(request.logId, request.date, request.quantity, null)
        }
    }

    /**
     * Widget id 0 never resolves. The task must be in the ids the loader returns for this widget
     * and user, and it must exist and be owned by the same user.
     */
    suspend fun resolveWidgetTarget(widgetId: Int, identity: SessionIdentity, taskId: UUID): WidgetTaskTarget? {
        if (widgetId == 0) return null
        val userId = identity.userId
        @Suppress("UNCHECKED_CAST")
        val loader = taskIdsLoader as suspend (Int, String) -> Iterable<UUID>
        // The loaded ids become a set, which drops duplicates and is passed on as the target's
        // task ids.
        val taskIds = loader(widgetId, userId).toSet()
        if (!taskIds.contains(taskId)) return null
        val detail = (taskRepository as TaskTreeRepository).find(taskId)
        if (detail != null) {
            val task = detail.task.takeIf { it.userId == userId }
            if (task != null) {
                return WidgetTaskTarget(widgetId, identity, task.id, taskIds)
            }
        }
        return null
    }

    /** FirstMatchSupplier's predicate role (nothing builds it): the key test and the key-and-entry test. */
    @JvmField var filter: Any? = null
    @JvmField var matcher: Any? = null

    /** CaptureLambda kind 24's role (nothing builds it): the notification query service. */
    @JvmField var queryService: Any? = null
}
