package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Pair
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Shared holder whose fields take a different role depending on the constructor used:
 * the checkout state machine, the pending batch queue, the sync bookkeeping,
 * or the merging of extra event parameters.
 */
class PaymentStateMachine() {
    @JvmField
    var lock: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var sequence: Long = 0L

    @JvmField
    var attachment: Any? = null

    /**
     * Mode 3 sets up the checkout state machine starting at IdleState. Any other mode sets up the
     * batch queue, whose ids start at 1.
     */
    constructor(mode: Int) : this() {
        when (mode) {
            3 -> {
                lock = Any()
                state = IdleState
            }
            else -> {
                lock = Any()
                state = ArrayDeque<PendingBatch>()
                sequence = 1L
            }
        }
    }

    fun reduce(command: PaymentCommand): SubscriptionCheckoutTransition {
        // Only the Int constructor sets lock, so reduce fails with a null pointer error on an
        // instance built from a component.
        return synchronized(lock!!) {
            when (command) {
                is StartCommand -> handleStart(command)
                is SubmitCommand -> handleSubmit(command)
                is CancelCommand -> handleCancel(command)
                is VerifyCommand -> handleVerify(command)
                is RetryCommand -> handleRetry(command)
                is OwnerRejected -> {
                    // A rejection resets to IdleState only if it matches the current session's
                    // identity and correlation id. Otherwise the state stays unchanged and the
                    // result carries StaleCompletion.
                    if (isSameSession(state as PaymentState, command.identity, command.correlationId)) {
                        SubscriptionCheckoutTransition(
                            state = IdleState,
                        )
                    } else {
                        staleCompletion(this)
                    }
                }
                NoopCommand -> SubscriptionCheckoutTransition(state = IdleState)
            }.also { transition ->
                val nextState = transition.state
                state = nextState
                // Keep the launch request while the payment is pending
                val work = transition.work
                if (work is LaunchPaymentRequest) {
                    attachment = work
                } else if (nextState !is PendingState) {
                    attachment = null
                }
            }
        }
    }

    fun handleStart(command: StartCommand): SubscriptionCheckoutTransition {
        val current = state as PaymentState
        // A second start for the same identity while in progress changes neither state nor
        // sequence. A start for a different identity replaces the current session.
        if (current.isInProgress && current.identity == command.identity) {
            return SubscriptionCheckoutTransition(
                state = current,
                rejection = CheckoutRejection.AlreadyInProgress,
            )
        }

        // Each session gets a fresh correlation id, so completions carrying an older id fail
        // isSameSession and are treated as stale. For example, sequence 4 gives the new session id
        // 5.
        sequence++
        val nextState = StartedState(
            correlationId = sequence,
            identity = command.identity,
            request = command.request
        )
        return SubscriptionCheckoutTransition(
            state = nextState,
            work = StartEffect(
                correlationId = nextState.correlationId,
                identity = command.identity,
                source = command.request.source?.let(::CreatePromotion) ?: ReceiptLabelAbsent,
            ),
        )
    }

    fun handleSubmit(command: SubmitCommand): SubscriptionCheckoutTransition {
        // Submit is only accepted in RequestingPayload. In any other state it yields a stale
        // completion with the state unchanged.
        val current = state as? RequestingPayload ?: return staleCompletion(this)
        if (!isSameSession(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }

        return when (val payload = command.payload) {
            is ReadyState -> SubscriptionCheckoutTransition(
                state = PendingState(current.identity, current.correlationId, current.request, payload.tradeNumber),
                work = LaunchPaymentRequest(current.correlationId, current.identity, payload.body),
            )
            is PaymentFailedState -> startSession(
                current,
                payload.failure.createRuleScheduler(PaymentMethod.PaymentRequest),
            )
        }
    }

    fun handleVerify(command: VerifyCommand): SubscriptionCheckoutTransition {
        val current = state as? PendingState ?: return staleCompletion(this)
        if (!isSameSession(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val tradeNumber = current.tradeNumber
        val request = current.request
        val identity = current.identity
        return when (val payload = command.payload) {
            VerificationSuccess -> startSession(current, SuccessReason)
            is PaymentFailure -> startSession(
                current,
                payload.reason.createRuleScheduler(PaymentMethod.Payment),
            )
            is VerificationResponse -> {
                // A blank result status is treated as null, and null is an accepted value.
                val result = payload.resultStatus?.takeUnless(String?::isNullOrBlank)
                // Any status outside this set ends the session with FailureReason.
                if (result !in setOf("9000", "8000", "6004", null)) {
                    return startSession(current, FailureReason)
                }
                // Only "9000" records success and emits subscribe analytics. "8000", "6004" and an
                // absent status still move to verification, but emit no analytics.
                val successFlag = result == "9000"
                SubscriptionCheckoutTransition(
                    state = VerificationState(identity, current.correlationId, request, tradeNumber, successFlag),
                    work = VerifyEffect(
                        correlationId = current.correlationId,
                        identity = identity,
                        tradeNumber = tradeNumber,
                    ),
                    effects = if (successFlag) {
                        listOf(TrackSubscribeAnalytics(identity, current.correlationId, request.appProductId, request.coupon))
                    } else {
                        emptyList()
                    },
                )
            }
        }
    }

    fun handleCancel(command: CancelCommand): SubscriptionCheckoutTransition {
        // Only StartedState accepts this command. NoPromotion moves on to RequestingPayload and
        // requests a CompleteEffect.
        val current = state as? StartedState ?: return staleCompletion(this)
        if (!isSameSession(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val request = current.request
        val correlationId = current.correlationId
        val identity = current.identity
        return when (val payload = command.payload) {
            NoPromotion -> SubscriptionCheckoutTransition(
                state = RequestingPayload(identity, correlationId, request),
                work = CompleteEffect(
                    identity = identity,
                    correlationId = correlationId,
                    appProductId = request.appProductId,
                ),
            )
            is FailedOutcome -> startSession(
                current,
                payload.failure.createRuleScheduler(PaymentMethod.Promotion),
            )
        }
    }

    fun handleRetry(command: RetryCommand): SubscriptionCheckoutTransition {
        val current = state as? VerificationState ?: return staleCompletion(this)
        if (!isSameSession(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val request = current.request
        val identity = current.identity
        val correlationId = current.correlationId
        // RetryRequest is emitted only if the verification recorded success. Without a retry, the
        // transition carries no work or effects.
        return if (command.shouldRetry) {
            SubscriptionCheckoutTransition(
                state = SucceededEvent(identity, correlationId, request),
                effects = if (current.paymentSucceeded) {
                    listOf(
                        RetryRequest(
                            correlationId = correlationId,
                            identity = identity,
                            tradeNumber = current.tradeNumber,
                        )
                    )
                } else {
                    emptyList()
                },
            )
        } else {
            SubmittedEvent(identity, correlationId, request).let(::SubscriptionCheckoutTransition)
        }
    }

    /**
     * Remembers the newest revision for the trigger's owner and runs the sync targets the trigger asks for.
     */
    suspend fun sync(trigger: SyncTrigger): List<SyncReport> {
        // In this role, state is the monitor, attachment is the owner id and sequence is the
        // revision. For the same owner, older revisions are ignored. With (A,5) recorded, (A,3) is
        // ignored, while (A,5), (A,7) and (B,1) are recorded.
        synchronized(state!!) {
            if (trigger.ownerId != attachment as String? || trigger.revision >= sequence) {
                attachment = trigger.ownerId
                sequence = trigger.revision
            }
        }
        val targets = when (trigger) {
            is VersionsTrigger -> listOf(SyncTarget.FIRST_VERSION, SyncTarget.CURRENT_VERSION)
            is WeekStartTrigger -> listOf(SyncTarget.WEEK_START)
        }
        // Targets run concurrently. runSync turns ordinary failures into FAILED, so one failing
        // target does not cancel the others.
        return coroutineScope {
            targets.map { target -> async { runSync(this@PaymentStateMachine, trigger, target) } }.awaitAll()
        }
    }

    fun enqueue(items: List<*>): Long? {
        return synchronized(lock!!) {
            // An empty list consumes no id and returns null.
            if (items.isEmpty()) {
                null
            } else {
                val id = sequence
                sequence = id + 1L
                (state as ArrayDeque<PendingBatch>).addLast(PendingBatch(id, items.toList(), 0))
                id
            }
        }
    }

    fun hasPending(): Boolean {
        return synchronized(lock!!) {
            !(state as ArrayDeque<*>).isEmpty()
        }
    }

    /**
     * Clears the in-flight id when it matches both the given id and the head of the queue.
     */
    fun finishInFlight(id: Long): Boolean {
        return synchronized(lock!!) {
            // Returns true only when the queue is non-empty and both the in-flight id and the head
            // batch id equal id.
            val head = (state as ArrayDeque<PendingBatch>).peekFirst()
            var finished = false
            if (head != null) {
                val inFlight = attachment as Long?
                if (inFlight != null && inFlight == id && head.id == id) {
                    attachment = null
                    finished = true
                }
            }
            finished
        }
    }

    companion object {
        @JvmField
        val EMPTY_IDS = LongArray(0)

        @JvmStatic
        suspend fun runSync(machine: PaymentStateMachine, trigger: SyncTrigger, target: SyncTarget): SyncReport {
            val outcome = try {
                // lock must hold the SyncGateway. Any other value fails the cast inside the try
                // and is reported as FAILED.
                val gateway = machine.lock as SyncGateway
                when (target) {
                    SyncTarget.FIRST_VERSION -> gateway.syncFirstVersion()
                    SyncTarget.CURRENT_VERSION -> gateway.syncCurrentVersion()
                    SyncTarget.WEEK_START -> gateway.syncWeekStart()
                }
                SyncOutcome.SUCCEEDED
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SyncOutcome.FAILED
            }
            val ownerId = trigger.ownerId
            val revision = trigger.revision
            // The report is current only if no newer trigger was recorded meanwhile
            val isCurrent = synchronized(machine.state!!) {
                machine.attachment as String? == trigger.ownerId && machine.sequence == trigger.revision
            }
            return SyncReport(ownerId, revision, target, outcome, isCurrent)
        }

        @JvmStatic
        fun startSession(
            current: PaymentState,
            reason: SubscriptionReason,
        ): SubscriptionCheckoutTransition {
            // Throws IllegalArgumentException if the state lacks an identity, correlation id or
            // request.
            val identity = requireNotNull(current.identity)
            val correlationId = requireNotNull(current.correlationId)
            val request = requireNotNull(current.request)
            return SubscriptionCheckoutTransition(
                state = OutcomeState(
                    identity = identity,
                    correlationId = correlationId,
                    request = request,
                    outcome = reason,
                ),
                effects = listOf(NavigateEffect(identity, correlationId, reason)),
            )
        }

        @JvmStatic
        fun staleCompletion(machine: PaymentStateMachine): SubscriptionCheckoutTransition {
            // The state is kept unchanged. The cast fails unless the instance is in the checkout
            // role.
            return SubscriptionCheckoutTransition(
                state = machine.state as PaymentState,
                rejection = CheckoutRejection.StaleCompletion,
            )
        }
    }
}
