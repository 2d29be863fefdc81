package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionAuthMachine(
    val store: SessionVisitorService,
    val gateway: SessionVisitorService,
) {
    /**
     * Guards state, nextRequestId and pendingCommands. It is never held across a suspension. The
     * mutex is always taken before it, never inside it.
     */
    val requestGuard = Any()
    var state = SignInState()
    var nextRequestId = 0L

    /** مسیر داده/شبکه تنها یک درخواست هم‌زمان دریافت می‌کند. */
    val mutex = Mutex()

    /** دستورهای صادرشده‌ای که هنوز اجرا نشده‌اند. */
    val pendingCommands = mutableSetOf<PendingCommand>()

    /**
     * Every event is decided and applied under requestGuard, so the returned state is already
     * current when the caller sees it.
     */
    fun handleEvent(event: SessionEvent): StepResult = synchronized(requestGuard) {
        when (event) {
            ReadSessionEvent -> {
                // Only reports a session change. The state stays the same, even when logged in.
                if (
                    state.phase == SessionPhase.Idle &&
                    store.session.read() is LoggedInState
                ) {
                    StepResult(
                        state = state,
                        effects = listOf(SessionChangedEffect),
                    )
                } else {
                    StepResult(state)
                }
            }

            // Starts a new attempt whatever the current phase. Older commands become stale because
            // matchesState compares correlation ids.
            RetryEvent -> {
                // Pre-increment, so the first id is 1 and an id is never reused.
                val id = ++nextRequestId
                StepResult(
                    state = SignInState(
                        request = LoadingState(correlationId = id),
                        phase = SessionPhase.Authenticating,
                    ),
                    command = EnterAsVisitor(correlationId = id),
                )
            }

            is SignInRequest -> startSignIn(event)
            is TransferDecision -> decideTransfer(event)
        }.also(::applyResult)
    }

    /** وضعیت نتیجه را می‌پذیرد و دستور آن را برای اجرا نگه می‌دارد. */
    fun applyResult(result: StepResult) {
        state = result.state
        // A null command adds nothing. The state is replaced either way.
        result.command?.let(pendingCommands::add)
    }

    /** دستور صادرشده را اجرا می‌کند، اگر هنوز با وضعیت جاری سازگار باشد. */
    suspend fun acknowledge(command: PendingCommand): StepResult {
        // Removal and the state check happen in one guarded step, so each issued command runs at
        // most once. A removed but mismatched command is dropped for good.
        val acceptedByState = synchronized(requestGuard) {
            pendingCommands.remove(command) && matchesState(command, state)
        }
        if (!acceptedByState) return synchronized(requestGuard) { rejectStale() }

        // Gateway calls run outside requestGuard because they suspend.
        return try {
            when (command) {
                is SignInCommand -> authenticate(command)
                is EnterAsVisitor -> runLocked(command) {
                    when (gateway.enterAsVisitor()) {
                        EnterAsVisitorResult.Success -> synchronized(requestGuard) {
                            StepResult(
                                SignInState(
                                    request = LoadingState(command.correlationId),
                                    phase = SessionPhase.AwaitingTransferDecision,
                                    transferCorrelationId = command.correlationId,
                                ),
                                effects = listOf(SessionChangedEffect),
                            ).also(::applyResult)
                        }
                        EnterAsVisitorResult.Failure -> resolve(
                            command.correlationId,
                            ExceptionOutcome(
                                message = "Anonymous session could not be resolved.",
                                kind = ErrorKind.Request,
                            ),
                        )
                    }
                }
                is TransferCommand -> runLocked(command) {
                    when (gateway.transferAnonymousToUser()) {
                        TransferResult.Success -> synchronized(requestGuard) {
                            StepResult(
                                SignInState(
                                    request = LoadingState(command.correlationId),
                                    phase = SessionPhase.Completed,
                                ),
                            ).also(::applyResult)
                        }
                        TransferResult.Failure -> resolve(
                            command.correlationId,
                            ExceptionOutcome(
                                message = "Anonymous data transfer failed.",
                                kind = ErrorKind.Request,
                            ),
                        )
                    }
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation puts a still-current command back so it can be acknowledged again. The
            // exception is rethrown so cancellation propagates.
            synchronized(requestGuard) {
                if (matchesState(command, state)) pendingCommands.add(command)
            }
            throw cancelled
        } catch (exception: Exception) {
            // Any other failure goes through resolve, which ignores it if the state has already
            // moved on.
            resolve(
                command.correlationId,
                ExceptionOutcome(
                    message = exception.message,
                    kind = ErrorKind.Request,
                ),
            )
        }
    }

    suspend fun authenticate(command: SignInCommand): StepResult {
        val input = command.input
        // Sign-in runs before the mutex is taken. Only the transition afterwards is rechecked
        // under runLocked, so a success for a superseded id is rejected as stale.
        return when (val result = gateway.auth.signIn(input.email, input.password)) {
            is AuthResult.Success -> runLocked(command) {
                synchronized(requestGuard) {
                    StepResult(
                        SignInState(
                            request = LoadingState(command.correlationId),
                            phase = SessionPhase.AwaitingTransferDecision,
                            transferCorrelationId = command.correlationId,
                        ),
                        effects = listOf(SessionChangedEffect),
                    ).also(::applyResult)
                }
            }
            is AuthResult.Rejected -> resolve(
                command.correlationId,
                RejectedOutcome(result.code),
            )
            is AuthResult.Transport -> resolve(
                command.correlationId,
                ExceptionOutcome(result.message, result.kind),
            )
        }
    }

    fun startSignIn(event: SignInRequest): StepResult {
        val input = event.input
        // Also refuses after Completed or any phase other than Idle, leaving the state untouched.
        if (state.phase != SessionPhase.Idle) {
            return StepResult(
                state = state,
                error = ErrorReason.RequestInProgress,
            )
        }

        val validationError = AuthInputValidator.validate(
            AuthInputValidator.checkEmail(input.email),
            AuthInputValidator.checkPassword(input.password),
            if (!input.laws) AuthValidationError.TermsNotAccepted else null,
        )
        // The phase stays Idle, so a corrected request can be sent right away.
        if (validationError != null) {
            return StepResult(
                state = state.copy(request = Failed(ValidationFailure(validationError))),
            )
        }

        val id = ++nextRequestId
        return StepResult(
            state = SignInState(
                request = LoadingState(correlationId = id),
                phase = SessionPhase.Authenticating,
            ),
            command = SignInCommand(id, input),
        )
    }

    fun decideTransfer(event: TransferDecision): StepResult {
        val correlationId = event.correlationId
        if (
            state.phase != SessionPhase.AwaitingTransferDecision ||
            state.transferCorrelationId != correlationId
        ) {
            return StepResult(state, error = ErrorReason.StaleCorrelation)
        }
        // transferCorrelationId is kept so the TransferCommand passes matchesState in the
        // Transferring phase.
        return if (event.shouldTransfer) {
            StepResult(
                state = state.copy(phase = SessionPhase.Transferring),
                command = TransferCommand(correlationId),
            )
        } else {
            StepResult(
                state = state.copy(
                    phase = SessionPhase.Completed,
                    transferCorrelationId = null,
                ),
                effects = listOf(SessionChangedEffect),
            )
        }
    }

    /**
     * Example: sign-in id 3 is in flight and RetryEvent moves the state to id 4. A late failure
     * for 3 matches neither check and the state stays at 4.
     */
    fun resolve(
        correlationId: Long,
        outcome: Outcome,
    ): StepResult = synchronized(requestGuard) {
        val awaitingCurrentPreparation =
            (state.request as? LoadingState)?.correlationId == correlationId
        val transferringCurrentPreparation =
            state.phase == SessionPhase.Transferring &&
                state.transferCorrelationId == correlationId

        if (!awaitingCurrentPreparation && !transferringCurrentPreparation) {
            return@synchronized rejectStale()
        }

        // Replaces the whole state, dropping phase and transferCorrelationId back to their
        // defaults.
        StepResult(SignInState(request = Failed(outcome))).also(::applyResult)
    }

    fun rejectStale() = StepResult(
        state = state,
        error = ErrorReason.StaleCorrelation,
    )

    suspend fun runLocked(
        expectedCommand: PendingCommand,
        block: suspend () -> StepResult,
    ): StepResult = mutex.withLock {
        // Rechecked after the mutex is acquired, because the state may have changed while waiting.
        // A null result means the check passed and block runs, still holding the mutex.
        synchronized(requestGuard) {
            if (!matchesState(expectedCommand, state)) rejectStale() else null
        } ?: block()
    }

    /**
     * Sign-in and visitor commands share one rule: Authenticating with the same loading id.
     */
    fun matchesState(
        command: PendingCommand,
        state: SignInState,
    ): Boolean = when (command) {
        is SignInCommand,
        is EnterAsVisitor -> state.phase == SessionPhase.Authenticating &&
            (state.request as? LoadingState)?.correlationId == command.correlationId
        is TransferCommand -> state.phase == SessionPhase.Transferring &&
            state.transferCorrelationId == command.correlationId
    }
}
