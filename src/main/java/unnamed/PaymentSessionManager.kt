package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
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
    private val subscriptions: SubscriptionRepository,
    private val couponService: PromotionCouponService,
    private val isPaymentRecoveryEnabled: () -> Boolean,
    private val identityProvider: IdentityScopeOwner,
    private val gateway: SessionOwnerGateway,
) {
    private val lock = Any()
    private val stateMachine = PaymentStateMachine()

    private val _status = MutableStateFlow<PaymentState>(synchronized(stateMachine.lock) { stateMachine.state })
    private val _result = MutableStateFlow<FreezeStateWork.Messaging?>(null)

    private val actionChannel = Channel<PaymentAction>(capacity = Channel.UNLIMITED)
    private val jobs = LinkedHashSet<Job>()

    val status = _status.asStateFlow()
    val result = _result.asStateFlow()
    val actions = actionChannel.receiveAsFlow()

    val isIdle: Boolean
        get() = status.value.isIdle

    /** Feeds an event to the state machine and applies the resulting transition. */
    fun dispatch(event: PaymentEvent) {
        synchronized(lock) {
            val next: PaymentTransition = stateMachine.reduce(event)
            applyTransition(next)
        }
    }

    /** Runs [event] through the owner gateway; reports the owner as absent when the gateway does not forward it. */
    private suspend fun dispatchForOwner(identity: SessionIdentity, requestId: Long, event: PaymentGesture.OwnerBoundEvent) {
        val snapshot = SessionOwnerEpochSnapshot(identity.owner, identity.epoch)
        val outcome = gateway.submit(snapshot) { dispatch(event) }
        if (outcome !is AccessResult.Forwarded) {
            dispatch(PaymentGesture.AbsentOwnerReported(requestId, identity))
        }
    }

    fun isCurrentTimeout(requestId: Long, session: SessionIdentity): Boolean {
        val currentSession = identityProvider.currentIdentity()
        // A session that is no longer current fails before the state machine lock is taken.
        if (currentSession != session) return false
        val state = synchronized(stateMachine.lock) { stateMachine.state }
        return state.identity == session && state.requestId == requestId
    }

    /** Invokes [block] only while [action] still belongs to the current identity, request and state. */
    fun runIfCurrent(action: PaymentAction, block: () -> Unit) {
        synchronized(lock) {
            if (identityProvider.currentIdentity() != action.identity) return
            // Unconditional actions skip the request check but still need the current identity.
            if (action !is PaymentAction.Unconditional && !isCurrentTimeout(action.requestId, action.identity)) return
            val matches = when (action) {
                is PaymentAction.Unconditional -> true
                is PaymentAction.WhileConfirming -> {
                    val current = synchronized(stateMachine.lock) { stateMachine.state }
                    current is PaymentState.Confirming
                }
                is PaymentAction.TargetScoped -> {
                    val current = synchronized(stateMachine.lock) { stateMachine.state }
                    (current as? PaymentState.Targeted)?.target == action.target
                }
            }
            if (matches) {
                // The block runs while the lock is held, so a dispatch it makes re-enters the
                // lock.
                block()
            }
        }
    }

    private fun launchJob(block: suspend () -> Unit) {
        // Lazy start puts the job in jobs and registers its removal handler before its body can
        // run.
        val job = scope.launch(start = CoroutineStart.LAZY) { block() }
        jobs += job
        job.invokeOnCompletion { jobs -= job }
        job.start()
    }

    private suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            if (LoggingFlags.enabled) {
                val logger = Diagnostics.get().logger
                logThrowable(logger, cause, logger.settings.level)
            }
        }
    }

    private fun applyTransition(transition: PaymentTransition) {
        _status.value = transition.state
        for (effect in transition.effects) {
            // The channel is unlimited, so trySend fails only once it is closed; check then
            // throws.
            check(actionChannel.trySend(effect).isSuccess)
        }
        when (val work = transition.work) {
            null -> Unit
            is FreezeStateWork.Messaging -> _result.value = work
            else -> launchJob {
                executeWorkSafely(work)
            }
        }
    }

    private suspend fun executeWorkSafely(work: FreezeStateWork) {
        // Status verification does not go through one gateway submit. Each attempt checks the
        // owner on its own.
        if (work is FreezeStateWork.StatusVerification) {
            verifyAcknowledgement(work)
            return
        }

        val session = work.checkTokenHandle
        val snapshot = SessionOwnerEpochSnapshot(session.owner, session.epoch)

        // The resulting event is dispatched only if the gateway forwards the block. Otherwise the
        // owner is reported absent.
        val outcome = gateway.submit(snapshot) {
            dispatch(executeWork(work))
        }

        if (outcome !is AccessResult.Forwarded) {
            dispatch(PaymentGesture.AbsentOwnerReported(work.requestId, work.checkTokenHandle))
        }
    }

    private suspend fun executeWork(work: FreezeStateWork): PaymentEvent {
        val coupons = couponService

        return try {
            when (work) {
                is FreezeStateWork.PromotionWork -> {
                    when (val policy = work.promotionPolicy) {
                        is PromotionPolicy.Coupon -> {
                            val creation = coupons.createCoupon(policy.code)
                            // A coupon that was not created, like any other exception here,
                            // becomes a failed outcome in the catch below.
                            check(creation.created) { "Promotion coupon was not created" }
                        }

                        PromotionPolicy.None -> {
                            coupons.destroyCoupon()
                        }
                    }
                    PaymentGesture.PromotionAllocationReceived(
                        work.requestId,
                        work.checkTokenHandle,
                        marketingCoupon = NoPromotion,
                    )
                }

                is FreezeStateWork.PaymentOrderWork -> {
                    val payment = subscriptions.createPaymentOrder(work.planId)
                    // A payload without an order number is turned into PaymentFailedState by the catch
                    // below.
                    val orderNumber = extractMerchantOrderNumber(payment.payload)
                        ?: throw IllegalArgumentException("Payment payload is missing a valid merchant order number")
                    PaymentGesture.PaymentOrderReceived(
                        work.requestId,
                        work.checkTokenHandle,
                        PreparedPayment(payment.payload, orderNumber),
                    )
                }

                else -> throw IllegalStateException("Work has a dedicated execution path")
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            val messagingConfig = expectedPaymentFailure(cause)
            when (work) {
                is FreezeStateWork.PromotionWork -> {
                    PaymentGesture.PromotionAllocationReceived(
                        work.requestId,
                        work.checkTokenHandle,
                        marketingCoupon = FailedOutcome(messagingConfig),
                    )
                }

                is FreezeStateWork.PaymentOrderWork -> {
                    PaymentGesture.PaymentOrderReceived(
                        work.requestId,
                        work.checkTokenHandle,
                        PaymentFailedState(messagingConfig),
                    )
                }

                else -> error("Work has a dedicated execution path")
            }
        }
    }

    private fun expectedPaymentFailure(cause: Exception): FailureMessaging {
        val rootMessage = cause.message
        // The recovery flag chooses UntilRule; otherwise CountedRule is used. Both carry the
        // exception message, which may be null.
        val messaging = if (isPaymentRecoveryEnabled()) UntilRule(rootMessage) else CountedRule(rootMessage)
        return messaging
    }

    private suspend fun verifyAcknowledgement(work: FreezeStateWork.StatusVerification) {
        // A timeout gives null, which counts as unconfirmed. Polling needs at least 1,800 ms of
        // delays, within the 5,000 ms budget.
        val confirmed = withTimeoutOrNull(5_000L) { pollConfirmation(work) } ?: false
        // The identity check and the dispatch share the lock, so no other dispatch or runIfCurrent
        // can run between them. The monitor is reentrant, so the nested dispatch does not
        // deadlock.
        synchronized(lock) {
            if (identityProvider.currentIdentity() != work.checkTokenHandle) {
                dispatch(PaymentGesture.AbsentOwnerReported(work.requestId, work.checkTokenHandle))
                return
            }
            dispatch(PaymentGesture.SessionVerificationFinished(work.checkTokenHandle, work.requestId, confirmed))
        }
        // This runs even after a confirmed result. Delays of 2, 3, 5, 8 and 8 seconds add up to 26
        // s, so at most five retries fit in 30 s.
        withTimeoutOrNull(30_000L) { retryRecognitionUntilMarkedVerified(work) }
    }

    private suspend fun pollConfirmation(work: FreezeStateWork.StatusVerification): Boolean {
        // Up to three attempts, 900 ms apart.
        repeat(3) { attempt ->
            if (!checkAttempt(work)) return false
            val current = subscriptions.getCurrentPlanValue()
            if (current?.isActive == true) {
                return true
            }
            // There is no delay after the third attempt, so the total wait is two times 900 ms.
            if (attempt < 2) delay(900L)
        }
        return false
    }

    private suspend fun retryRecognitionUntilMarkedVerified(work: FreezeStateWork.StatusVerification) {
        var backoffIndex = 0
        while (true) {
            // The index stops at the last entry, so every delay after the fifth stays 8,000 ms.
            delay(RETRY_DELAY_MS[backoffIndex.coerceAtMost(RETRY_DELAY_MS.lastIndex)])
            backoffIndex += 1

            if (!checkAttempt(work)) return

            val outcome = subscriptions.getCurrentPlanValue()
            if (outcome?.isActive == true) return
        }
    }

    private suspend fun checkAttempt(work: FreezeStateWork.StatusVerification): Boolean {
        if (!verifyIdentity(work.checkTokenHandle, work.requestId)) return false
        // A failed resend is logged and skipped. The identity is checked again because the owner
        // may change while the resend suspends.
        runSafely { subscriptions.resendPaymentRecognition() }
        return verifyIdentity(work.checkTokenHandle, work.requestId)
    }

    private suspend fun verifyIdentity(session: SessionIdentity, requestId: Long): Boolean {
        val snapshot = SessionOwnerEpochSnapshot(session.owner, session.epoch)

        // The empty block only tests whether the gateway still forwards for this owner and epoch.
        val verifySuspend = suspend { }
        val outcome = gateway.submit(snapshot, verifySuspend)
        if (outcome !is AccessResult.Forwarded) {
            dispatch(PaymentGesture.AbsentOwnerReported(requestId, session))
            return false
        }
        return true
    }

    private companion object {
        val RETRY_DELAY_MS: List<Long> = listOf(2_000, 3_000, 5_000, 8_000, 8_000)
    }
}
