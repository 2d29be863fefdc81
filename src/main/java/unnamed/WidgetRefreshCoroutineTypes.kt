package unnamed

import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The types that WidgetRefreshCoroutine's kind 11 (a month's load) names. Nothing builds kind 11;
 * each type holds only what it reads.
 */

/** One month's load: its work, and whether it has finished while still registered. */
class MonthLoad(@JvmField val work: suspend () -> Unit) {
    @Volatile
    @JvmField
    var completed: Boolean = false
}

/** Told when a month has been loaded. */
interface MonthUpdates {
    fun markLoaded(month: YearMonth)
}

/** The loads by month, the context they run in and who hears of a finished month. */
class MonthLoader(
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val loads: MutableMap<YearMonth, MonthLoad>,
    @JvmField val updates: MonthUpdates
)

/** Kind 11's block: runs the load's work in the loader's context. */
class wp5(
    @JvmField val load: MonthLoad,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        load.work.startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Kind 2 (one job per item, then all awaited). Nothing builds kind 2; the types hold only what it
 * reads, and the per-item job runs the handler on the item.
 */

/** Kind 2: the source the items belong to. */
interface vv0

/** Kind 2: one item of the source. */
interface vg2

/** Kind 2: the handler each item's job runs. */
interface tg2 {
    suspend fun d(source: vv0, item: vg2): Any?
}

/** Kind 2's per-item job (its kind is 19): the handler run on one item of the source. */
class ItemHandlerBlock(
    @JvmField val source: vv0,
    @JvmField val handler: tg2,
    @JvmField val item: vg2,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { handler.d(source, item) }.startCoroutineUninterceptedOrReturn(completion)
}

/*
 * Kind 10 (a claimed action's confirmation, checked against the claim ledger). Nothing builds
 * kind 10; the types hold only what it reads, and the work of its jobs stays with the effects.
 */

/** Kind 10: confirms claimed actions: the ledger, the effects, the stored claims and the process it is bound to. */
interface ConfirmationProcessor {
    val processIdentitySource: ProcessIdentitySource
    val ledger: ClaimLedger
    val effects: ConfirmationEffects
    val claimStore: ClaimStore
    fun bindProcess(process: ProcessIdentity)
    fun dispatch(event: ConfirmationEvent)
}

/** Kind 10: reads the current process identity. */
interface ProcessIdentitySource {
    fun current(): ProcessIdentity
}

/** Kind 10: the process tag of an identity is its process epoch (session id). */
val ProcessIdentity.processTag: String
    get() = sessionId

/** Kind 10: the claims pending by key, the recently applied scopes, the tracker; all under lock. */
interface ClaimLedger {
    val lock: Any
    val pending: LinkedHashMap<Any?, Any?>
    val tracker: ClaimTracker
    val recentlyApplied: LinkedHashMap<Any?, Any?>
    fun release(key: String, identity: ProcessIdentity)
}

/** Kind 10: the events waiting for a process, and the claims resolved by scope key and operation. */
interface ClaimTracker {
    fun drain(process: ProcessIdentity): List<Any?>
    fun resolve(key: String, operationKey: String): ResolvedClaim?
}

/** Kind 10: a resolved claim: its record and its items. */
interface ResolvedClaim {
    val record: Any?
    val items: List<Any?>
}

/** Kind 10: one item of a resolved claim. */
interface ResolvedItem

/** Kind 10: what a confirmation does once the ledger lock is released. */
interface ConfirmationEffects {
    val processIdentity: yr1
    val ledger: ClaimLedger
    val tracker: ClaimTracker
    val acceptsRecord: up3
    val scope: kotlinx.coroutines.CoroutineScope
    fun applySettings(request: ConfirmationRequest, record: Any?, payload: Any?)
    fun applyResult(request: ConfirmationRequest, event: AppliedEvent, resolved: ResolvedClaim)
    suspend fun runSettings(applied: AppliedConfirmation)
    suspend fun runResult(applied: AppliedConfirmation)
    suspend fun runItem(applied: AppliedConfirmation, item: ResolvedItem)
}

/** Kind 10: reads the current process identity. */
typealias yr1 = () -> Any?

/** Kind 10: whether a resolved record is accepted. */
typealias up3 = (Any?) -> Any?

/** Kind 10: the stored claims. */
interface ClaimStore {
    fun discard(scopeKey: String, operationKey: String)
}

/** Kind 10: a confirmation request: its id, operation and claim. */
interface ConfirmationRequest {
    val id: Any?
    val operationKey: String
    val claim: ClaimedAction
}

/** Kind 10: a claim with its scope. */
interface ClaimedAction {
    val scope: ClaimScope
}

/** Kind 10: where a claim holds: its key, the signed-in identity and the process tag. */
interface ClaimScope {
    val key: String
    val identity: com.fenlania.relax.domain.port.session.SessionIdentity
    val processTag: String
}

/** Kind 10: a pending claim in the ledger. */
interface PendingClaim {
    val request: ConfirmationRequest?
    val operationKey: String
    val state: ClaimState
    val entry: Map.Entry<Any?, Any?>
    fun currentClaim(): ClaimRecord?
}

/** Kind 10: the current record of a claim. */
interface ClaimRecord {
    val scope: ClaimScope
}

/** Kind 10: settings carried by a confirmation: their status and payload. */
interface ConfirmationSettings {
    val status: ConfirmationStatus
    val payload: Any?
}

/** Kind 10: a settings status and the outcome it stands for. */
interface ConfirmationStatus {
    val outcome: ActionOutcome
}

/** Kind 10: settings statuses. */
object ConfirmationStatuses {
    @JvmField
    val defaultWeekStart: java.time.DayOfWeek = java.time.DayOfWeek.MONDAY

    @JvmStatic
    fun toStatus(status: ConfirmationStatus): ActionOutcome = status.outcome
}

/** Kind 10: an event of a confirmation. */
interface ConfirmationEvent

/** Kind 10: a confirmation applied to a scope, with its status and flags. */
class AppliedEvent(
    @JvmField val key: String,
    @JvmField val status: ActionOutcome,
    @JvmField val satisfied: Boolean,
    @JvmField val freshlyApplied: Boolean,
    @JvmField val applied: Boolean
) : ConfirmationEvent

/** Kind 10: an applied event, its resolved claim, and whether it carried settings. */
class AppliedConfirmation(
    @JvmField val event: AppliedEvent,
    @JvmField val resolved: ResolvedClaim,
    @JvmField val hasSettings: Boolean
)

/** Kind 10: a job launched after a confirmation. */
interface ConfirmationJob {
    suspend fun run()
}

/** Kind 10: the settings job (kind 0) or the result job (kind 1) of an applied confirmation. */
class kz4(
    @JvmField val effects: ConfirmationEffects,
    @JvmField val applied: AppliedConfirmation,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : ConfirmationJob {
    override suspend fun run() {
        if (kind == 0) effects.runSettings(applied) else effects.runResult(applied)
    }
}

/** Kind 10: the job (kind 3) of one resolved item of an applied confirmation. */
class b9(
    @JvmField val effects: ConfirmationEffects,
    @JvmField val applied: AppliedConfirmation,
    @JvmField val item: ResolvedItem,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : ConfirmationJob {
    override suspend fun run() {
        effects.runItem(applied, item)
    }
}

/** Kind 10: the launched block (kind 2) that runs a job. */
class ConfirmationJobBlock(
    @JvmField val kind: Int,
    @JvmField val job: ConfirmationJob,
    completion: Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { job.run() }.startCoroutineUninterceptedOrReturn(completion)
}

/*
 * Kind 9 (a checkout started once a host controller is selected) and the final branch (a timer
 * widget click). Nothing builds either; the types hold only what they read.
 */

/** Kind 9: a checkout request: the session it was made in. */
interface CheckoutRequest {
    val identity: com.fenlania.relax.domain.port.session.SessionIdentity?
    val sessionKey: Any?
}

/** Kind 9: what a checkout ended with. */
interface CheckoutResult

/** Kind 9: the request's session stopped being current before the checkout started. */
class CheckoutResultStale private constructor() : CheckoutResult {
    companion object {
        @JvmField
        val INSTANCE = CheckoutResultStale()
    }
}

/** The final branch: the timer store, sessions and tasks a click's handler works on. */
interface TimerActionDependencies {
    val timers: Any?
    val sessions: Any?
    val tasks: Any?
}

/** The final branch: a click on a timer widget: the widget, the action and the task. */
interface TimerClickRequest {
    val appWidgetId: Int
    val action: String
    val taskId: java.util.UUID
}

/** The final branch: the handler's block (kind 1) over the context. */
class yw6(@JvmField val kind: Int, @JvmField val context: android.content.Context, completion: Continuation<*>?)

/** The final branch: the handler's block (kind 1) over the notification runtime. */
class zw6(@JvmField val runtime: Any?, completion: Continuation<*>?, @JvmField val kind: Int)
