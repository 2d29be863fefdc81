/*
 * Drives a payment checkout through a state machine and carries out the work each transition asks
 * for. Events are reduced one at a time under a lock, and each resulting state is published on
 * status. Each effect goes into an unbounded channel that is exposed as actions, and a
 * LaunchPaymentRequest is stored in result. Any other work runs in a background coroutine. That
 * work goes through the gateway with the session's owner and epoch, and a non-success outcome
 * becomes an OwnerRejected event. Coupon and subscription failures are turned into failure
 * payloads rather than thrown, while cancellation always propagates.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class PaymentSessionManager(
    private val scope: CoroutineScope,
    val subscriptions: SubscriptionRepository,
    private val couponService: PromotionCouponService,
    private val isPaymentRecoveryEnabled: () -> Boolean,
    val identityProvider: SessionProvider,
    private val gateway: MutationGateway,
) {
    /**
     * Serializes dispatch so that one event's reduce and applyTransition finish before the next
     * event is reduced. JVM monitors are reentrant, so verifyAcknowledgement can call dispatch
     * while already holding this lock.
     */
    private val lock = Any()
    private val stateMachine = PaymentStateMachine(3)

    /**
     * The initial status is read under the state machine's own lock. Construction throws if that
     * lock is null or the state is not an OwnerRecord.
     */
    private val _status = MutableStateFlow<OwnerRecord>(synchronized(stateMachine.lock!!) { stateMachine.state as OwnerRecord })
    private val _result = MutableStateFlow<LaunchPaymentRequest?>(null)

    /**
     * With UNLIMITED capacity, trySend in applyTransition fails only if the channel has been
     * closed. With receiveAsFlow, each effect goes to exactly one collector.
     */
    private val actionChannel = Channel<SessionInfo>(capacity = Channel.UNLIMITED)
    /**
     * Holds the background jobs that are still running and is guarded by its own monitor. Each job
     * removes itself when it completes.
     */
    private val jobs = LinkedHashSet<Job>()

    val status = _status.asStateFlow()
    val result = _result.asStateFlow()
    val actions = actionChannel.receiveAsFlow()

    // The state's one flag: true while a checkout is in progress (the host callbacks get false on
    // deselection, so true means busy).
    val isIdle: Boolean
        get() = status.value.isInProgress

    /** Feeds an event to the state machine and applies the resulting transition. */
    fun dispatch(event: PaymentCommand) {
        synchronized(lock) {
            val next: SubscriptionCheckoutTransition = stateMachine.reduce(event)
            applyTransition(next)
        }
    }

    /** Runs [event] through the owner gateway; reports the owner as absent when the gateway does not forward it. */
    private suspend fun dispatchForOwner(identity: SessionIdentity, requestId: Long, event: PaymentCommand) {
        val snapshot = SessionOwnerEpochSnapshot(identity.userId, identity.epoch)
        // The dispatch block runs only if the gateway lets this owner snapshot through.
        val outcome = gateway.submit(snapshot) { dispatch(event) }
        if (outcome !is RequestSuccess) {
            dispatch(OwnerRejected(requestId, identity))
        }
    }

    /**
     * Returns true only when three things hold: the provider's current identity is session, and
     * the machine's state has the same identity and a correlationId equal to requestId. For
     * example, with requestId 7 and a state correlationId of 8, it returns false.
     */
    fun isCurrentTimeout(requestId: Long, session: SessionIdentity): Boolean {
        val currentSession = identityProvider.currentIdentity()
        if (currentSession != session) return false
        val state = synchronized(stateMachine.lock!!) { stateMachine.state as OwnerRecord }
        return state.identity == session && state.correlationId == requestId
    }

    private fun launchJob(block: suspend () -> Unit) {
        // A lazy start means the job is in jobs and has its completion handler before its block
        // begins.
        val job = scope.launch(start = CoroutineStart.LAZY) { block() }
        synchronized(jobs) { jobs += job }
        job.invokeOnCompletion { synchronized(jobs) { jobs -= job } }
        job.start()
    }

    /**
     * Reports any non-cancellation exception to Crashlytics only when DebugFlags.enabled is set,
     * then swallows it. CancellationException is rethrown so that coroutine cancellation still
     * works.
     */
    private suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(cause)
            }
        }
    }

    /**
     * Always called from dispatch under lock. It sets the state first, then sends the effects in
     * order, then handles the work.
     */
    private fun applyTransition(transition: SubscriptionCheckoutTransition) {
        _status.value = transition.state
        for (effect in transition.effects) {
            // Each effect must be a SessionInfo or the cast throws. A failed send throws
            // IllegalStateException.
            check(actionChannel.trySend(effect as SessionInfo).isSuccess)
        }
        when (val work = transition.work) {
            null -> Unit
            is LaunchPaymentRequest -> _result.value = work
            else -> launchJob {
                // The job is launched while lock is held, but its body runs later outside it.
                executeWorkSafely(work)
            }
        }
    }

    /**
     * A VerifyEffect bypasses the gateway wrapper here because verifyAcknowledgement checks
     * ownership itself.
     */
    private suspend fun executeWorkSafely(work: SessionInfo2) {
        if (work is VerifyEffect) {
            verifyAcknowledgement(work)
            return
        }

        val session = work.identity
        val snapshot = SessionOwnerEpochSnapshot(session.userId, session.epoch)

        val outcome = gateway.submit(snapshot) {
            dispatch(executeWork(work))
        }

        if (outcome !is RequestSuccess) {
            // A rejection here uses work.createdAt as the request id.
            dispatch(OwnerRejected(work.createdAt, work.identity))
        }
    }

    /**
     * Maps the work to the command that reports its outcome. Any non-cancellation exception
     * becomes a failure payload for the same identity and correlationId.
     */
    private suspend fun executeWork(work: SessionInfo2): PaymentCommand {
        val coupons = couponService

        return try {
            when (work) {
                is StartEffect -> {
                    when (val policy = work.source) {
                        is CreatePromotion -> {
                            val creation = coupons.createCoupon(policy.promotionKey)
                            // Here couponCode is a Boolean. A false value throws
                            // IllegalStateException, which the catch below turns into
                            // PromotionFailed.
                            check(creation.couponCode) { "Promotion coupon was not created" }
                        }

                        ReceiptLabelAbsent -> {
                            coupons.destroyCoupon()
                        }
                    }
                    CancelCheckoutCommand(
                        work.identity,
                        work.correlationId,
                        payload = NoPromotion,
                    )
                }

                is CompleteEffect -> {
                    // The payment body is kept whole in ReadyState alongside the extracted order
                    // number.
                    val payment = subscriptions.subscribeToPlan(work.appProductId)
                    // A payload without an order number is turned into PaymentFailedState by the catch
                    // below.
                    val orderNumber = extractMerchantOrderNumber(payment.body)
                        ?: throw IllegalArgumentException("Payment payload is missing a valid merchant order number")
                    SubmitCommand(
                        work.identity,
                        work.correlationId,
                        ReadyState(payment.body, orderNumber),
                    )
                }

                else -> throw IllegalStateException("Work has a dedicated execution path")
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            val messagingConfig = expectedPaymentFailure(cause)
            // Work of any other kind reaches this else, either directly or through the
            // IllegalStateException thrown by the try's else, and it throws again from here.
            when (work) {
                is StartEffect -> {
                    CancelCheckoutCommand(
                        work.identity,
                        work.correlationId,
                        payload = PromotionFailed(messagingConfig),
                    )
                }

                is CompleteEffect -> {
                    SubmitCommand(
                        work.identity,
                        work.correlationId,
                        PaymentFailedState(messagingConfig),
                    )
                }

                else -> error("Work has a dedicated execution path")
            }
        }
    }

    private fun expectedPaymentFailure(cause: Exception): RecurrenceRule {
        val rootMessage = cause.message
        // Both rules carry the exception's message, which may be null. UntilRule is chosen when
        // recovery is enabled, and CountedRule otherwise.
        val messaging = if (isPaymentRecoveryEnabled()) UntilRule(rootMessage) else CountedRule(rootMessage)
        return messaging
    }

    private suspend fun verifyAcknowledgement(work: VerifyEffect) {
        // If polling has not finished within 5 s, the timeout yields null, which becomes false.
        val confirmed = withTimeoutOrNull(5_000L) { pollConfirmation(work) } ?: false
        synchronized(lock) {
            // If the owner has changed, the work is rejected and the backoff retries below never
            // start.
            if (identityProvider.currentIdentity() != work.identity) {
                dispatch(OwnerRejected(work.correlationId, work.identity))
                return
            }
            dispatch(RetryCheckoutCommand(work.identity, work.correlationId, confirmed))
        }
        // Keeps refreshing for up to 30 s after the result has been dispatched. Whether a plan was
        // found is ignored.
        withTimeoutOrNull(30_000L) { retryRecognitionUntilMarkedVerified(work) }
    }

    /**
     * Returns false as soon as ownership is lost. It returns true on the first refresh that shows
     * an available plan.
     */
    private suspend fun pollConfirmation(work: VerifyEffect): Boolean {
        // Up to three attempts, 900 ms apart.
        repeat(3) { attempt ->
            if (!checkAttempt(work)) return false
            val current = subscriptions.getCurrentPlanValue()
            if (current?.available == true) {
                return true
            }
            // No delay follows the third attempt, so the waits add up to 1.8 s at most.
            if (attempt < 2) delay(900L)
        }
        return false
    }

    private suspend fun retryRecognitionUntilMarkedVerified(work: VerifyEffect) {
        var backoffIndex = 0
        while (true) {
            // The index is clamped to lastIndex, so every delay from the fifth onward is 8 s. The
            // delays sum to 2+3+5+8+8 = 26 s, and a sixth would end at 34 s, so the 30 s timeout
            // allows at most five checks.
            delay(RETRY_DELAY_MS[backoffIndex.coerceAtMost(RETRY_DELAY_MS.lastIndex)])
            backoffIndex += 1

            if (!checkAttempt(work)) return

            val outcome = subscriptions.getCurrentPlanValue()
            if (outcome?.available == true) return
        }
    }

    /**
     * Ownership is checked both before and after the refresh, because the owner can change while
     * the refresh is suspended. Refresh errors are swallowed by runSafely.
     */
    internal suspend fun checkAttempt(work: VerifyEffect): Boolean {
        if (!verifyIdentity(work.identity, work.correlationId)) return false
        runSafely { subscriptions.refreshCurrentPlan(true) }
        return verifyIdentity(work.identity, work.correlationId)
    }

    private suspend fun verifyIdentity(session: SessionIdentity, requestId: Long): Boolean {
        val snapshot = SessionOwnerEpochSnapshot(session.userId, session.epoch)

        // The block does nothing, because only the gateway's outcome for this owner snapshot
        // matters.
        val verifySuspend = suspend { }
        val outcome = gateway.submit(snapshot, verifySuspend)
        if (outcome !is RequestSuccess) {
            dispatch(OwnerRejected(requestId, session))
            return false
        }
        return true
    }

    internal companion object {
        /**
         * These are the backoff waits in milliseconds between recognition retries.
         */
        val RETRY_DELAY_MS: List<Long> = listOf(2_000, 3_000, 5_000, 8_000, 8_000)

        /** Runs one effect's work as the manager's own launches do (DispatchingSuspendLambda 26). */
        suspend fun processWork(manager: PaymentSessionManager, work: SessionInfo2) = manager.executeWorkSafely(work)
    }
}
