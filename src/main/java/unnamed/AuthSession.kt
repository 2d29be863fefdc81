/*
 * Runs a phone sign-up flow as a locked state machine. handleEvent turns user and timer events
 * into a new AuthSessionState, and may also return a Correlation that runEffect executes later as
 * a suspending service call. State, the request counter and the pending set are only touched under
 * one lock. Service calls run outside that lock, and their results are applied only if isCurrent
 * still matches, so replies to superseded requests become stale results. A correlation must first
 * be registered by applyResult before runEffect will accept it. Accepting it removes it from the
 * pending set, and it is re-added only on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class AuthSession(
    private val remoteSource: SessionVisitorService,
    private val authService: SessionVisitorService,
) {
    /**
     * Monitor guarding state, lastRequestId and pendingCorrelations. JVM monitors are reentrant,
     * so helpers such as staleResult can lock again from inside a locked block.
     */
    private val lock = Any()
    /**
     * One counter serves both the code request and sign-up, so their ids never collide. Each id is
     * later matched against LoadingState5.correlationId.
     */
    private var lastRequestId = 0L
    private var state = AuthSessionState(
        loginState = IdleRequest,
        transferState = IdleRequest,
        cooldown = null,
        phase = SessionPhase.Idle,
        awaitingTransferId = null,
    )
    /**
     * Correlations issued by handleEvent but not yet taken by runEffect. The set is
     * insertion-ordered.
     */
    private val pendingCorrelations = linkedSetOf<Correlation>()

    /**
     * Every outcome passes through applyResult, including error and stale results. Those results
     * carry the unchanged state, so storing them is a no-op apart from registering a correlation.
     */
    fun handleEvent(event: AuthEvent): AuthStepResult = synchronized(lock) {
        when (event) {
            is CooldownTick2 -> handleTick(event)
            is ResolveTransfer -> handleTransferDecision(event)
            is StartRequest -> startRequest(event)
            is SubmitEvent -> startSignUp(event)
            else -> throw NoWhenBranchMatchedException()
        }.also(::applyResult)
    }

    /**
     * The acceptance check is atomic: a correlation runs only if it is pending and still current.
     * Being pending is enough for it to be removed, even when isCurrent is false.
     */
    suspend fun runEffect(correlation: Correlation): AuthStepResult {
        val accepted = synchronized(lock) {
            correlation in pendingCorrelations && isCurrent(correlation, state).also {
                pendingCorrelations.remove(correlation)
            }
        }
        // Unknown, already-taken or superseded correlations return the current state with
        // StaleCorrelation and never reach a service.
        if (!accepted) return staleResult()

        return try {
            when (correlation) {
                is RegisterCorrelation -> requestRegistration(correlation)
                is AuthCorrelation -> performSignUp(correlation)
                is Transfer -> completeTransfer(correlation)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (cancelled: CancellationException) {
            // Put the correlation back so a still-current effect can be run again.
            synchronized(lock) {
                // A cancellation after the state has moved on drops the correlation for good. The
                // cancellation is still rethrown.
                if (isCurrent(correlation, state)) {
                    pendingCorrelations += correlation
                }
            }
            throw cancelled
        } catch (exception: Exception) {
            val message = exception.message
            synchronized(lock) {
                // For a code request, a thrown failure also clears the cooldown, so the user can
                // ask again immediately. Sign-up and transfer failures go through failRequest
                // instead.
                if (!isCurrent(correlation, state)) staleResult()
                else when (correlation) {
                    is RegisterCorrelation -> AuthStepResult(
                        state.copy(
                            loginState = Failed(
                                TransportFailure(message, ErrorKind.Request),
                            ),
                            cooldown = null,
                        ),
                    ).also(::applyResult)
                    is AuthCorrelation -> failRequest(
                        correlationId = correlation.correlationId,
                        outcome = TransportFailure(message, ErrorKind.Request),
                    )
                    is Transfer -> failRequest(
                        correlationId = correlation.correlationId,
                        outcome = TransportFailure(message, ErrorKind.Request),
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    private fun handleTick(event: CooldownTick2): AuthStepResult {
        val current = state
        val cooldown = current.cooldown
        // A tick whose deadline differs from the active cooldown belongs to an earlier request and
        // is ignored.
        if (cooldown == null || cooldown.deadlineMillis != event.deadlineMillis) {
            return staleResult()
        }
        // Example: deadline 61_000 and now 59_500 give 1500 ms, and (1500 + 999) / 1000 = 2
        // seconds. A remaining time of 0 or less removes the cooldown.
        val remainingMillis = event.deadlineMillis - event.nowMillis
        return AuthStepResult(
            state = current.copy(
                // Remaining time is rounded up to whole seconds; the cooldown ends once it runs out.
                cooldown = remainingMillis
                    .takeIf { it > 0 }
                    ?.let { VerificationCodeCooldown(((it + 999) / 1_000).toInt(), event.deadlineMillis) },
            ),
        )
    }

    private fun handleTransferDecision(event: ResolveTransfer): AuthStepResult {
        val current = state
        val transferId = current.awaitingTransferId
        // A decision counts only while the session is waiting for it and its id matches the one
        // stored by performSignUp.
        return if (
            current.phase != SessionPhase.AwaitingTransferDecision ||
            transferId != event.correlationId
        ) {
            staleResult()
        } else if (!event.accepted) {
            AuthStepResult(
                state = current.copy(
                    phase = SessionPhase.Completed,
                    awaitingTransferId = null,
                ),
                effects = listOf(TransferCompleted),
            )
        } else {
            // awaitingTransferId is kept here because isCurrent for Transfer and failRequest both
            // match against it.
            AuthStepResult(
                state = current.copy(phase = SessionPhase.Transferring),
                correlation = Transfer(event.correlationId),
            )
        }
    }

    private fun startRequest(event: StartRequest): AuthStepResult {
        val phone = event.phone
        val current = state
        // A code request that is still loading blocks a second one.
        if (current.loginState is LoadingState5) {
            return AuthStepResult(state = current, error = ErrorReason.RequestInProgress)
        }
        // While the cooldown exists, new code requests are refused. It is cleared by ticks
        // reaching zero or by transport failures.
        if (current.cooldown != null) {
            return AuthStepResult(state = current, error = ErrorReason.CooldownActive)
        }
        val phoneError = AuthValidator.validatePhone(phone)
        if (phoneError != null) {
            // An invalid phone number only records the failure. No id is used and no cooldown
            // starts.
            return AuthStepResult(
                state = state.copy(
                    loginState = Failed(ValidationFailure(phoneError)),
                ),
            )
        }

        // The 60-second cooldown starts when the request is issued, not when it succeeds. Example:
        // now 1_000 gives deadline 61_000.
        val requestId = ++lastRequestId
        return AuthStepResult(
            state = state.copy(
                loginState = LoadingState5(requestId),
                cooldown = VerificationCodeCooldown(60, event.nowMillis + 60_000L),
            ),
            correlation = RegisterCorrelation(phone, requestId),
        )
    }

    private fun startSignUp(event: SubmitEvent): AuthStepResult {
        val input = event.input
        val current = state
        // Sign-up can start only from Idle. failRequest returns the session to Idle, so a failed
        // attempt can be retried.
        if (current.phase != SessionPhase.Idle) {
            return AuthStepResult(state = current, error = ErrorReason.RequestInProgress)
        }
        // Checks are passed in the order phone, verification code, password, the nested
        // confirmation pair (its own password check, then equality), and terms.
        val validationError = AuthValidator.firstError(
            AuthValidator.validatePhone(input.phoneNumber),
            if (input.verificationCode.isEmpty()) AuthValidationError.EmptyVerificationCode else null,
            AuthValidator.validatePassword(input.password),
            AuthValidator.firstError(
                AuthValidator.validatePassword(input.passwordConfirmation),
                if (input.password != input.passwordConfirmation) AuthValidationError.PasswordConfirmationMismatch else null,
            ),
            if (!input.termsAccepted) AuthValidationError.TermsNotAccepted else null,
        )
        // A validation failure leaves the phase at Idle and issues no correlation.
        if (validationError != null) {
            return AuthStepResult(
                state = current.copy(
                    transferState = Failed(ValidationFailure(validationError)),
                ),
            )
        }

        // Entering Authenticating is what later lets isCurrent accept the AuthCorrelation.
        val requestId = ++lastRequestId
        return AuthStepResult(
            state = current.copy(
                transferState = LoadingState5(requestId),
                phase = SessionPhase.Authenticating,
            ),
            correlation = AuthCorrelation(requestId, input),
        )
    }

    private suspend fun requestRegistration(correlation: RegisterCorrelation): AuthStepResult {
        // The service call runs without the lock. Each branch re-checks isCurrent before writing,
        // because the state may change meanwhile.
        return when (val result = authService.authApi.getVerificationCode("register", correlation.phone)) {
            is RejectionInfo.Accepted<*> -> synchronized(lock) {
                // On success the loading marker is cleared but the cooldown keeps running.
                if (!isCurrent(correlation, state)) staleResult()
                else AuthStepResult(
                    state.copy(loginState = NoRequest),
                ).also(::applyResult)
            }
            is Rejected -> synchronized(lock) {
                // A server rejection keeps the cooldown, unlike a transport failure.
                if (!isCurrent(correlation, state)) staleResult()
                else AuthStepResult(
                    state.copy(
                        loginState = Failed(ServerRejection(result.code)),
                    ),
                ).also(::applyResult)
            }
            is Transport -> synchronized(lock) {
                // A transport failure clears the cooldown so a retry is possible at once.
                if (!isCurrent(correlation, state)) staleResult()
                else AuthStepResult(
                    state.copy(
                        loginState = Failed(TransportFailure(result.message, result.kind)),
                        cooldown = null,
                    ),
                ).also(::applyResult)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun performSignUp(correlation: AuthCorrelation): AuthStepResult {
        val input = correlation.input
        return when (
            val result = authService.authApi.signUp(
                input.phoneNumber,
                input.password,
                input.verificationCode,
            )
        ) {
            is Rejected -> failRequest(
                correlationId = correlation.correlationId,
                outcome = ServerRejection(result.code),
            )
            is Transport -> failRequest(
                correlationId = correlation.correlationId,
                outcome = TransportFailure(result.message, result.kind),
            )
            is RejectionInfo.Accepted<*> -> {
                // Renewal and the visitor data check run outside the lock. The state is checked
                // again only afterwards.
                val accepted = result.payload as AuthSessionData
                // The logged-in user is persisted before any transfer question is asked.
                val persisted = remoteSource.sessionStore.renewSession(
                    LoggedInState(
                        userId = accepted.userId,
                        phone = input.phoneNumber,
                        token = accepted.token,
                    ),
                )
                // A store that is unavailable fails the sign-up with the stage it reported.
                if (persisted is UnavailableState2) {
                    failRequest(
                        correlationId = correlation.correlationId,
                        outcome = UnavailableFailure(persisted.stage),
                    )
                } else {
                    // The visitor-data check decides whether the user is asked about transferring
                    // or the session completes right away.
                    val transferNeeded = authService.visitorTransfer.anyMatch()
                    synchronized(lock) {
                        if (!isCurrent(correlation, state)) staleResult()
                        else if (transferNeeded) {
                            // The id stored here is the one ResolveTransfer must carry back.
                            // PromptTransfer carries the same id to the listener.
                            AuthStepResult(
                                state = state.copy(
                                    transferState = NoRequest,
                                    phase = SessionPhase.AwaitingTransferDecision,
                                    awaitingTransferId = correlation.correlationId,
                                ),
                                effects = listOf(
                                    PromptTransfer(correlation.correlationId),
                                ),
                            ).also(::applyResult)
                        } else {
                            AuthStepResult(
                                state = state.copy(
                                    transferState = NoRequest,
                                    phase = SessionPhase.Completed,
                                ),
                                effects = listOf(TransferCompleted),
                            ).also(::applyResult)
                        }
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun completeTransfer(correlation: Transfer): AuthStepResult {
        // If this throws, runEffect's catch calls failRequest. failRequest accepts it because the
        // phase is Transferring with a matching awaitingTransferId.
        authService.transferVisitorData()
        return synchronized(lock) {
            if (!isCurrent(correlation, state)) staleResult()
            else AuthStepResult(
                state = state.copy(
                    phase = SessionPhase.Completed,
                    awaitingTransferId = null,
                ),
                effects = listOf(TransferCompleted),
            ).also(::applyResult)
        }
    }

    /**
     * Accepts a failure either for the loading sign-up with this id or for a transfer in progress
     * with this id. Anything else is stale. Either accepted case returns the phase to Idle.
     */
    private fun failRequest(correlationId: Long, outcome: TransferOutcome): AuthStepResult = synchronized(lock) {
        val current = state
        val awaitingSignUp = current.phase == SessionPhase.Transferring &&
            current.awaitingTransferId == correlationId
        if ((current.transferState as? LoadingState5)?.correlationId != correlationId && !awaitingSignUp) {
            staleResult()
        } else AuthStepResult(
            state = current.copy(
                transferState = Failed(outcome),
                phase = SessionPhase.Idle,
            ),
        ).also(::applyResult)
    }

    /**
     * Reads state under the lock so callers outside it still see a consistent snapshot.
     */
    private fun staleResult(): AuthStepResult = synchronized(lock) {
        AuthStepResult(
            state = state,
            error = ErrorReason.StaleCorrelation,
        )
    }

    /**
     * Callers hold the lock. The correlation is registered in the same step as the state change,
     * so runEffect can find it afterwards.
     */
    private fun applyResult(result: AuthStepResult) {
        state = result.state
        result.correlation?.let(pendingCorrelations::add)
    }

    /**
     * A correlation is current only while the state still shows the exact request it was issued
     * for.
     */
    private fun isCurrent(correlation: Correlation, state: AuthSessionState): Boolean = when (correlation) {
        is RegisterCorrelation -> (state.loginState as? LoadingState5)
            ?.correlationId == correlation.correlationId
        is AuthCorrelation -> state.phase == SessionPhase.Authenticating &&
            (state.transferState as? LoadingState5)
                ?.correlationId == correlation.correlationId
        is Transfer -> state.phase == SessionPhase.Transferring &&
            state.awaitingTransferId == correlation.correlationId
        else -> throw NoWhenBranchMatchedException()
    }
}
