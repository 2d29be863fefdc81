/*
 * Runs a sign-in state machine. handleEvent turns each event into a SignInStep under requestGuard,
 * stores its state, and queues any command in pendingCommands. The caller then hands each queued
 * command to acknowledge, which calls gateway only while the command still matches the current
 * phase and correlation id. mutex serializes the suspending network work through runLocked.
 * Replies re-enter the state through applyResult or resolve, and replies for an outdated id yield
 * a StaleCorrelation step instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionAuthMachine(
    val store: SessionVisitorService,
    val gateway: SessionVisitorService,
) {
    /**
     * Monitor for every read and write of state, nextRequestId and pendingCommands; it is held
     * only around non-suspending sections, while mutex covers the suspending calls.
     */
    val requestGuard = Any()
    var state = SignInState(null, null, 3)
    /**
     * Incremented before use, so the first request gets id 1 and an id is not handed out twice by
     * one instance.
     */
    var nextRequestId = 0L

    /** مسیر داده/شبکه تنها یک درخواست هم‌زمان دریافت می‌کند. */
    val mutex = Mutex()

    /** دستورهای صادرشده‌ای که هنوز اجرا نشده‌اند. */
    val pendingCommands = mutableSetOf<PendingCommand>()

    /**
     * The trailing also(::applyResult) commits the step while requestGuard is still held, so
     * reading the state and writing it cannot interleave with another event.
     */
    fun handleEvent(event: SignInEvent): SignInStep = synchronized(requestGuard) {
        when (event) {
            ReadSessionEvent -> {
                // Only an idle machine whose store holds a LoggedInState token reports
                // SessionChangedEffect, and the state is kept as is.
                if (
                    state.phase == SessionPhase.Idle &&
                    store.sessionStore.getCurrentToken() is LoggedInState
                ) {
                    SignInStep(
                        state = state,
                        effects = listOf(SessionChangedEffect),
                    )
                } else {
                    SignInStep(state)
                }
            }

            // Retry starts a visitor entry whatever the current phase, and its fresh id makes any
            // reply still in flight for an older id stale.
            RetryEvent -> {
                val id = ++nextRequestId
                SignInStep(
                    state = SignInState(
                        LoadingState5(id),
                        SessionPhase.Authenticating, null,
                    ),
                    command = EnterAsVisitor(id),
                )
            }

            is SignInRequest -> startSignIn(event)
            is TransferDecision -> decideTransfer(event)
        }.also(::applyResult)
    }

    /** وضعیت نتیجه را می‌پذیرد و دستور آن را برای اجرا نگه می‌دارد. */
    fun applyResult(result: SignInStep) {
        state = result.state
        result.command?.let(pendingCommands::add)
    }

    /** دستور صادرشده را اجرا می‌کند، اگر هنوز با وضعیت جاری سازگار باشد. */
    suspend fun acknowledge(command: PendingCommand): SignInStep {
        // Removing the command and checking it in one guarded section means it runs at most once
        // per queueing, and a command whose id no longer matches is dropped without calling
        // gateway.
        val acceptedByState = synchronized(requestGuard) {
            pendingCommands.remove(command) && matchesState(command, state)
        }
        if (!acceptedByState) return synchronized(requestGuard) { rejectStale() }

        return try {
            when (command) {
                is SignInCommand -> authenticate(command)
                is EnterAsVisitor -> runLocked(command) {
                    // Success moves to AwaitingTransferDecision with the same id as
                    // transferCorrelationId, so a later TransferDecision must carry that id.
                    when (gateway.enterAsVisitor()) {
                        EnterAsVisitorResult.Success -> synchronized(requestGuard) {
                            SignInStep(
                                SignInState(
                                    LoadingState5(command.correlationId),
                                    SessionPhase.AwaitingTransferDecision,
                                    command.correlationId,
                                ),
                                effects = listOf(SessionChangedEffect),
                            ).also(::applyResult)
                        }
                        EnterAsVisitorResult.Failure -> resolve(
                            command.correlationId,
                            TransportFailure(
                                message = "Anonymous session could not be resolved.",
                                kind = ErrorKind.Request,
                            ),
                        )
                    }
                }
                is TransferCommand -> runLocked(command) {
                    when (gateway.transferAnonymousToUser()) {
                        TransferResult.Success -> synchronized(requestGuard) {
                            SignInStep(
                                SignInState(
                                    LoadingState5(command.correlationId),
                                    SessionPhase.Completed, null,
                                ),
                            ).also(::applyResult)
                        }
                        TransferResult.Failure -> resolve(
                            command.correlationId,
                            TransportFailure(
                                message = "Anonymous data transfer failed.",
                                kind = ErrorKind.Request,
                            ),
                        )
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (cancelled: CancellationException) {
            // A cancelled command is queued again if the state still expects it, so a later
            // acknowledge can run it; the cancellation is then rethrown.
            synchronized(requestGuard) {
                if (matchesState(command, state)) pendingCommands.add(command)
            }
            throw cancelled
        } catch (exception: Exception) {
            resolve(
                command.correlationId,
                TransportFailure(
                    message = exception.message,
                    kind = ErrorKind.Request,
                ),
            )
        }
    }

    /**
     * signIn runs outside mutex; only the accepted path goes through runLocked to recheck the
     * state before committing, while rejections and transport errors go straight to resolve.
     */
    suspend fun authenticate(command: SignInCommand): SignInStep {
        val input = command.input
        return when (val result = gateway.authApi.signIn(input.email, input.password)) {
            is RejectionInfo.Accepted<*> -> runLocked(command) {
                synchronized(requestGuard) {
                    SignInStep(
                        SignInState(
                            LoadingState5(command.correlationId),
                            SessionPhase.AwaitingTransferDecision,
                            command.correlationId,
                        ),
                        effects = listOf(SessionChangedEffect),
                    ).also(::applyResult)
                }
            }
            is Rejected -> resolve(
                command.correlationId,
                ServerRejection(result.code),
            )
            is Transport -> resolve(
                command.correlationId,
                TransportFailure(result.message, result.kind),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun startSignIn(event: SignInRequest): SignInStep {
        val input = event.input
        // A sign-in during any phase other than Idle returns RequestInProgress and leaves the
        // state untouched.
        if (state.phase != SessionPhase.Idle) {
            return SignInStep(
                state = state,
                error = ErrorReason.RequestInProgress,
            )
        }

        // The three checks are passed to firstError in this order, and a false laws flag supplies
        // TermsNotAccepted.
        val validationError = AuthValidator.firstError(
            AuthValidator.validatePhone(input.email),
            AuthValidator.checkPassword(input.password),
            if (!input.laws) AuthValidationError.TermsNotAccepted else null,
        )
        if (validationError != null) {
            return SignInStep(
                state = SignInState.`copy$default`(state, Failed(ValidationFailure(validationError)), null, 6),
            )
        }

        // The id is taken only after validation passes, so with nextRequestId at 4 both
        // LoadingState5 and the command carry 5.
        val id = ++nextRequestId
        return SignInStep(
            state = SignInState(
                LoadingState5(id),
                SessionPhase.Authenticating, null,
            ),
            command = SignInCommand(id, input),
        )
    }

    fun decideTransfer(event: TransferDecision): SignInStep {
        val correlationId = event.correlationId
        // A decision counts only while one is awaited and its id equals transferCorrelationId.
        if (
            state.phase != SessionPhase.AwaitingTransferDecision ||
            state.transferCorrelationId != correlationId
        ) {
            return SignInStep(state, error = ErrorReason.StaleCorrelation)
        }
        // Accepting moves to Transferring and issues TransferCommand with the same id; declining
        // completes at once with SessionChangedEffect and no network call.
        return if (event.shouldTransfer) {
            SignInStep(
                state = SignInState.`copy$default`(state, null, SessionPhase.Transferring, 5),
                command = TransferCommand(correlationId),
            )
        } else {
            SignInStep(
                state = SignInState.`copy$default`(
                    state, null, SessionPhase.Completed,
                    1,
                ),
                effects = listOf(SessionChangedEffect),
            )
        }
    }

    fun resolve(
        correlationId: Long,
        outcome: TransferOutcome,
    ): SignInStep = synchronized(requestGuard) {
        // An outcome applies if the loading request still carries this id, or if a transfer with
        // this id is under way; a failure for id 3 that arrives after a retry set the request id
        // to 4 is rejected as stale.
        val awaitingCurrentPreparation =
            (state.request as? LoadingState5)?.correlationId == correlationId
        val transferringCurrentPreparation =
            state.phase == SessionPhase.Transferring &&
                state.transferCorrelationId == correlationId

        if (!awaitingCurrentPreparation && !transferringCurrentPreparation) {
            return@synchronized rejectStale()
        }

        SignInStep(SignInState(Failed(outcome), null, 2)).also(::applyResult)
    }

    fun rejectStale() = SignInStep(
        state = state,
        error = ErrorReason.StaleCorrelation,
    )

    /**
     * The state is checked again once the mutex is held, because another step may have changed it
     * during the wait; block runs outside requestGuard, so it may suspend.
     */
    suspend fun runLocked(
        expectedCommand: PendingCommand,
        block: suspend () -> SignInStep,
    ): SignInStep = mutex.withLock {
        synchronized(requestGuard) {
            if (!matchesState(expectedCommand, state)) rejectStale() else null
        } ?: block()
    }

    /**
     * Sign-in and visitor commands match the loading request id during Authenticating; transfer
     * commands match transferCorrelationId during Transferring.
     */
    fun matchesState(
        command: PendingCommand,
        state: SignInState,
    ): Boolean = when (command) {
        is SignInCommand,
        is EnterAsVisitor -> state.phase == SessionPhase.Authenticating &&
            (state.request as? LoadingState5)?.correlationId == command.correlationId
        is TransferCommand -> state.phase == SessionPhase.Transferring &&
            state.transferCorrelationId == command.correlationId
        else -> throw NoWhenBranchMatchedException()
    }
}
