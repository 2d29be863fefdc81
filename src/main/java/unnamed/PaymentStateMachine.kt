/*
 * Holds one lock-guarded set of fields that the constructors set up for one of two uses: a
 * subscription checkout state machine or a queue of pending event batches. In the checkout use,
 * reduce takes a PaymentCommand under the lock, sends it to a handler that reads the current
 * state, and stores the returned transition's state. Each handler accepts its command only from
 * one expected state type with a matching identity and correlation id; otherwise it returns a
 * stale-completion rejection. In the queue use, enqueue, hasPending and finishInFlight share the
 * same lock, deque and sequence counter.
 */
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
    /**
     * Monitor for every synchronized method; only the Int constructor sets it, so the component
     * constructor leaves those methods without a lock.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Current checkout state (an OwnerRecord subtype) in the checkout use, or the ArrayDeque of
     * PendingEvent in the queue use.
     */
    @JvmField
    var state: Any? = null

    /**
     * Counter that supplies the next correlation id in the checkout use and the next batch id in
     * the queue use.
     */
    @JvmField
    var sequence: Long = 0L

    /**
     * In the checkout use, the last LaunchPaymentRequest, kept while the payment is pending;
     * otherwise the component passed to the second constructor.
     */
    @JvmField
    var attachment: Any? = null

    /**
     * Mode 3 builds a checkout machine starting in IdleState with sequence 0; any other mode
     * builds an empty batch queue whose ids start at 1.
     */
    constructor(mode: Int) : this() {
        when (mode) {
            3 -> {
                lock = Any()
                state = IdleState.INSTANCE
            }
            else -> {
                lock = Any()
                state = ArrayDeque<PendingEvent>()
                // batches and state point to the same deque, so changes made through one are seen
                // through the other.
                batches = state
                sequence = 1L
            }
        }
    }

    /**
     * Only fills attachment; lock and state stay null.
     */
    constructor(component: MeasurementComponent) : this() {
        attachment = component
    }

    /**
     * The whole handler call and the state write run under the lock, so two commands can't read
     * the same state and overwrite each other's result.
     */
    fun reduce(command: PaymentCommand): SubscriptionCheckoutTransition {
        return synchronized(lock!!) {
            when (command) {
                is StartCheckoutCommand -> handleStart(command)
                is SubmitCommand -> handleSubmit(command)
                is CancelCheckoutCommand -> handleCancel(command)
                is VerifyCommand -> handleVerify(command)
                is RetryCheckoutCommand -> handleRetry(command)
                is OwnerRejected -> {
                    // A rejection resets to IdleState only if it matches the identity and
                    // correlation id of the current state; a late rejection from an earlier
                    // attempt is reported as stale instead.
                    if (TaskDecoderBase.matchesOwnerRecord(state as OwnerRecord, command.identity, command.correlationId)) {
                        SubscriptionCheckoutTransition(
                            IdleState.INSTANCE, null, null, null, 14,
                        )
                    } else {
                        staleCompletion(this)
                    }
                }
                // NoopCommand is a singleton, so it is matched by equality rather than by type.
                NoopCommand -> SubscriptionCheckoutTransition(IdleState.INSTANCE, null, null, null, 14)
                else -> throw NoWhenBranchMatchedException()
            }.also { transition ->
                val nextState = transition.state
                // The new state is stored even for rejections; those transitions carry the
                // unchanged current state, so nothing moves.
                state = nextState
                // Keep the launch request while the payment is pending
                val work = transition.work
                if (work is LaunchPaymentRequest) {
                    attachment = work
                } else if (nextState !is PaymentPendingState) {
                    attachment = null
                }
            }
        }
    }

    /**
     * Begins a checkout from any state unless one for the same identity is already in progress.
     */
    fun handleStart(command: StartCheckoutCommand): SubscriptionCheckoutTransition {
        val current = state as OwnerRecord
        if (current.isInProgress && current.identity == command.identity) {
            return SubscriptionCheckoutTransition(
                current, null, null,
                CheckoutRejection.AlreadyInProgress, 6,
            )
        }

        // The new correlation id is taken before the state is built; from a fresh machine,
        // sequence goes 0 → 1, so the first checkout uses id 1.
        sequence++
        val nextState = StartedState(
            correlationId = sequence,
            identity = command.identity,
            request = command.request
        )
        return SubscriptionCheckoutTransition(
            nextState,
            StartEffect(
                correlationId = nextState.correlationId,
                identity = command.identity,
                source = command.request.source?.let(::CreatePromotion) ?: ReceiptLabelAbsent,
            ),
            null, null, 12,
        )
    }

    /**
     * Accepts a payload only in RequestingPayload: a ready payload moves to PaymentPendingState
     * with a launch request, and a failed one ends the session as a payment-request failure.
     */
    fun handleSubmit(command: SubmitCommand): SubscriptionCheckoutTransition {
        val current = state as? RequestingPayload ?: return staleCompletion(this)
        if (!TaskDecoderBase.matchesOwnerRecord(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }

        return when (val payload = command.payload) {
            is ReadyState -> SubscriptionCheckoutTransition(
                PaymentPendingState(current.identity, current.correlationId, current.request, payload.tradeNumber),
                LaunchPaymentRequest(current.correlationId, current.identity, payload.body),
                null, null, 12,
            )
            is PaymentFailedState -> startSession(
                current,
                TaskDecoderBase.createRuleScheduler(payload.failure, PaymentMethod.PaymentRequest),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Accepts a result only in PaymentPendingState and turns it into either a verification step or
     * a failed session.
     */
    fun handleVerify(command: VerifyCommand): SubscriptionCheckoutTransition {
        val current = state as? PaymentPendingState ?: return staleCompletion(this)
        if (!TaskDecoderBase.matchesOwnerRecord(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val tradeNumber = current.tradeNumber
        val request = current.request
        val identity = current.identity
        return when (val payload = command.payload) {
            VerificationSuccess -> startSession(current, SuccessReason)
            is PaymentFailure -> startSession(
                current,
                TaskDecoderBase.createRuleScheduler(payload.reason, PaymentMethod.Payment),
            )
            is VerificationResponse -> {
                // A blank status becomes null, so "" and " " are treated the same as a missing
                // status.
                val result = payload.resultStatus?.takeUnless(String?::isNullOrBlank)
                // Only these statuses lead to verification. For example, "4000" ends the session
                // with FailureReason, while "8000", "6004" or no status go on to verify.
                if (result !in setOf("9000", "8000", "6004", null)) {
                    return startSession(current, FailureReason)
                }
                // Only "9000" counts as paid. "8000" still verifies, but with successFlag false
                // and no analytics event.
                val successFlag = result == "9000"
                SubscriptionCheckoutTransition(
                    VerificationState(identity, current.correlationId, request, tradeNumber, successFlag),
                    VerifyEffect(
                        correlationId = current.correlationId,
                        identity = identity,
                        tradeNumber = tradeNumber,
                    ),
                    if (successFlag) {
                        listOf(TrackSubscribeAnalytics(identity, current.correlationId, request.appProductId, request.coupon))
                    } else {
                        emptyList()
                    },
                    null, 8,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Accepts a promotion result only in StartedState. With no promotion, it moves to
     * RequestingPayload and emits CompleteEffect; a failed promotion ends the session as a
     * promotion failure.
     */
    fun handleCancel(command: CancelCheckoutCommand): SubscriptionCheckoutTransition {
        val current = state as? StartedState ?: return staleCompletion(this)
        if (!TaskDecoderBase.matchesOwnerRecord(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val request = current.request
        val correlationId = current.correlationId
        val identity = current.identity
        return when (val payload = command.payload) {
            NoPromotion -> SubscriptionCheckoutTransition(
                RequestingPayload(identity, correlationId, request),
                CompleteEffect(
                    identity = identity,
                    correlationId = correlationId,
                    appProductId = request.appProductId,
                ),
                null, null, 12,
            )
            is PromotionFailed -> startSession(
                current,
                TaskDecoderBase.createRuleScheduler(payload.failure, PaymentMethod.Promotion),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Accepts the decision after verification only in VerificationState.
     */
    fun handleRetry(command: RetryCheckoutCommand): SubscriptionCheckoutTransition {
        val current = state as? VerificationState ?: return staleCompletion(this)
        if (!TaskDecoderBase.matchesOwnerRecord(current, command.identity, command.correlationId)) {
            return staleCompletion(this)
        }
        val request = current.request
        val identity = current.identity
        val correlationId = current.correlationId
        // CheckoutSucceeded is emitted only if the verification recorded success. Without a retry, the
        // transition carries no work or effects.
        return if (command.shouldRetry) {
            SubscriptionCheckoutTransition(
                SucceededEvent(identity, correlationId, request),
                null,
                if (current.paymentSucceeded) {
                    listOf(
                        CheckoutSucceeded(
                            correlationId = correlationId,
                            identity = identity,
                            tradeNumber = current.tradeNumber,
                        )
                    )
                } else {
                    emptyList()
                },
                null, 10,
            )
        } else {
            SubscriptionCheckoutTransition(SubmittedEvent(identity, correlationId, request), null, null, null, 14)
        }
    }

    /**
     * Returns the batch id, or null for an empty list, in which case no id is used and nothing is
     * queued. With a fresh queue, the first two non-empty calls return 1 and 2.
     */
    fun enqueue(items: List<*>): Long? {
        return synchronized(lock!!) {
            if (items.isEmpty()) {
                null
            } else {
                val id = sequence
                sequence = id + 1L
                (state as ArrayDeque<PendingEvent>).addLast(PendingEvent(id, items.toList(), 0))
                id
            }
        }
    }

    /**
     * Reads the deque under the same lock that enqueue uses, so the result reflects every
     * completed enqueue.
     */
    fun hasPending(): Boolean {
        return synchronized(lock!!) {
            !(state as ArrayDeque<*>).isEmpty()
        }
    }

    /**
     * Clears the in-flight id when it matches both the given id and the head of the queue.
     */
    fun finishInFlight(id: Long): Boolean {
        // Only clears activeSequence; the head PendingEvent stays in the deque.
        return synchronized(lock!!) {
            val head = (state as ArrayDeque<PendingEvent>).peekFirst()
            var finished = false
            if (head != null) {
                // Returns false when the queue is empty, when nothing is in flight, or when either
                // id differs; for example, in-flight 3 with head 3 and id 4 gives false.
                val inFlight = activeSequence as Long?
                if (inFlight != null && inFlight == id && head.sequence == id) {
                    activeSequence = null
                    finished = true
                }
            }
            finished
        }
    }

    /** The batch-queue role's queue (the same deque as state) and the id of the batch being delivered. */
    @JvmField
    var batches: Any? = null

    /**
     * Id of the batch being delivered, stored as Any? and read as Long?; null means none.
     */
    @JvmField
    var activeSequence: Any? = null

    /** EffectBatchRunner's name for finishInFlight. */
    fun consumePending(id: Long): Boolean = finishInFlight(id)

    companion object {
        @JvmField
        val EMPTY_IDS = LongArray(0)

        // Ends a checkout with FailedResult3 carrying the reason and emits a LookupRequest.
        // requireNotNull throws IllegalArgumentException if the identity, correlation id or
        // request is null.
        @JvmStatic
        fun startSession(
            current: OwnerRecord,
            reason: PaymentContext,
        ): SubscriptionCheckoutTransition {
            val identity = requireNotNull(current.identity)
            val correlationId = requireNotNull(current.correlationId)
            val request = requireNotNull(current.request)
            return SubscriptionCheckoutTransition(
                FailedResult3(
                    identity,
                    correlationId,
                    request,
                    reason,
                ),
                null,
                listOf(LookupRequest(identity, correlationId, reason)),
                null, 10,
            )
        }

        // Rejects a command that doesn't fit the current state or owner while leaving that state
        // unchanged.
        @JvmStatic
        fun staleCompletion(machine: PaymentStateMachine): SubscriptionCheckoutTransition {
            // Casts state to OwnerRecord, so it needs the checkout use; with a queue it would
            // throw ClassCastException.
            return SubscriptionCheckoutTransition(
                machine.state as OwnerRecord, null, null,
                CheckoutRejection.StaleCompletion, 6,
            )
        }
    }

    /** The quantity log editor's router is busy while a batch it queued is still waiting (see [hasPending]). */
    fun isBusy(): Boolean = hasPending()
}
