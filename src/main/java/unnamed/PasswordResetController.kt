package unnamed

import java.util.concurrent.CancellationException

/**
 * The password-reset machine behind CalendarViewModel2, the twin of the sign-up machine
 * (AuthSession): the verification-code request with its 60 s cooldown, and the reset itself.
 * Each step returns a PasswordResetUpdate; an action it carries is run by runEffect.
 */
class PasswordResetController(private val service: SessionVisitorService) {
    /**
     * Guards state, lastRequestId and pendingActions. Service calls run outside it, so each result
     * is checked again with isCurrent before it is applied.
     */
    @JvmField val lock = Any()

    @JvmField var state = PasswordResetState(IdleRequest, IdleRequest, null)

    /** Each LoadingState5 gets a fresh id, so a reply to an older request never matches a newer one. */
    private var lastRequestId = 0L

    /** Actions handed out but not yet run. */
    private val pendingActions = linkedSetOf<PasswordResetAction>()

    fun dispatch(event: CooldownEvent): PasswordResetUpdate = synchronized(lock) {
        when (event) {
            is CooldownTick -> handleTick(event)
            is CodeRequested -> requestCode(event)
            is SubmitEvent2 -> submit(event.input)
            else -> unchanged()
        }.also(::applyUpdate)
    }

    suspend fun runEffect(action: PasswordResetAction): PasswordResetUpdate {
        val accepted = synchronized(lock) {
            action in pendingActions && isCurrent(action, state).also {
                pendingActions.remove(action)
            }
        }
        if (!accepted) return unchanged()

        // CancellationException must stay caught first, so cancellation is not recorded as a
        // transport failure.
        return try {
            when (action) {
                is SendResetCode -> sendCode(action)
                is ResetPassword -> resetPassword(action)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (cancelled: CancellationException) {
            // Put the action back so a still-current request can be run again.
            synchronized(lock) {
                if (isCurrent(action, state)) {
                    pendingActions += action
                }
            }
            throw cancelled
        } catch (exception: Exception) {
            fail(action, TransportFailure(exception.message, ErrorKind.Request), clearCooldown = true)
        }
    }

    private fun handleTick(event: CooldownTick): PasswordResetUpdate {
        val cooldown = state.cooldown
        // A tick from an earlier or cleared cooldown does not match its deadline and is ignored.
        if (cooldown == null || cooldown.deadlineMillis != event.deadlineMillis) {
            return unchanged()
        }
        // Remaining time is rounded up to whole seconds; the cooldown ends once it runs out.
        val remainingMillis = event.deadlineMillis - event.nowMillis
        return PasswordResetUpdate(
            PasswordResetState.copy(
                state,
                null,
                null,
                remainingMillis.takeIf { it > 0 }
                    ?.let { VerificationCodeCooldown(((it + 999) / 1_000).toInt(), event.deadlineMillis) },
                3,
            ),
        )
    }

    private fun requestCode(event: CodeRequested): PasswordResetUpdate {
        val current = state
        if (current.verificationCodeRequest is LoadingState5 || current.cooldown != null) {
            return unchanged()
        }
        val phoneError = AuthValidator.validatePhone(event.phoneNumber)
        if (phoneError != null) {
            return PasswordResetUpdate(PasswordResetState.copy(current, Failed(ValidationFailure(phoneError)), null, null, 6))
        }
        // The 60 s cooldown starts when the request is sent; a transport failure clears it so the
        // user can retry, a server rejection keeps it.
        val requestId = ++lastRequestId
        return PasswordResetUpdate(
            PasswordResetState.copy(
                current,
                LoadingState5(requestId),
                null,
                VerificationCodeCooldown(60, event.nowMillis + 60_000L),
                2,
            ),
            action = SendResetCode(event.phoneNumber, requestId),
        )
    }

    private fun submit(input: CooldownInput): PasswordResetUpdate {
        val current = state
        if (current.resetRequest is LoadingState5) {
            return unchanged()
        }
        val validationError = AuthValidator.firstError(
            AuthValidator.validatePhone(input.phoneNumber),
            if (input.verificationCode.isEmpty()) AuthValidationError.EmptyVerificationCode else null,
            AuthValidator.validatePassword(input.password),
            AuthValidator.firstError(
                AuthValidator.validatePassword(input.passwordConfirmation),
                if (input.password != input.passwordConfirmation) AuthValidationError.PasswordConfirmationMismatch else null,
            ),
        )
        if (validationError != null) {
            return PasswordResetUpdate(PasswordResetState.copy(current, null, Failed(ValidationFailure(validationError)), null, 5))
        }
        val requestId = ++lastRequestId
        return PasswordResetUpdate(
            PasswordResetState.copy(current, null, LoadingState5(requestId), null, 5),
            action = ResetPassword(requestId, input),
        )
    }

    private suspend fun sendCode(action: SendResetCode): PasswordResetUpdate =
        when (val result = service.authApi.getVerificationCode("reset", action.phoneNumber)) {
            is RejectionInfo.Accepted<*> -> complete(action) {
                PasswordResetUpdate(PasswordResetState.copy(it, NoRequest, null, null, 6))
            }
            is Rejected -> fail(action, ServerRejection(result.code), clearCooldown = false)
            is Transport -> fail(action, TransportFailure(result.message, result.kind), clearCooldown = true)
            else -> throw NoWhenBranchMatchedException()
        }

    private suspend fun resetPassword(action: ResetPassword): PasswordResetUpdate {
        val input = action.input
        return when (val result = service.authApi.resetPassword(input.phoneNumber, input.password, input.verificationCode)) {
            // A reset password sends the user to sign in with the same phone number.
            is RejectionInfo.Accepted<*> -> complete(action) {
                PasswordResetUpdate(
                    PasswordResetState.copy(it, null, NoRequest, null, 5),
                    listOf(NavigateToSignIn(input.phoneNumber)),
                )
            }
            is Rejected -> fail(action, ServerRejection(result.code), clearCooldown = false)
            is Transport -> fail(action, TransportFailure(result.message, result.kind), clearCooldown = false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun complete(action: PasswordResetAction, update: (PasswordResetState) -> PasswordResetUpdate): PasswordResetUpdate =
        synchronized(lock) {
            if (!isCurrent(action, state)) unchanged() else update(state).also(::applyUpdate)
        }

    /** A code request's transport failure also clears the cooldown; a reset's failure leaves it. */
    private fun fail(action: PasswordResetAction, outcome: TransferOutcome, clearCooldown: Boolean): PasswordResetUpdate =
        complete(action) {
            val failed = Failed(outcome)
            PasswordResetUpdate(
                when (action) {
                    is SendResetCode ->
                        if (clearCooldown) PasswordResetState.copy(it, failed, null, null, 2)
                        else PasswordResetState.copy(it, failed, null, null, 6)
                    else -> PasswordResetState.copy(it, null, failed, null, 5)
                },
            )
        }

    /** Carries the state unchanged, so applying it has no effect. */
    private fun unchanged(): PasswordResetUpdate = synchronized(lock) { PasswordResetUpdate(state) }

    /** Callers hold the lock. */
    private fun applyUpdate(update: PasswordResetUpdate) {
        state = update.state
        update.action?.let(pendingActions::add)
    }

    /** Callers pass the state read under the lock. */
    private fun isCurrent(action: PasswordResetAction, state: PasswordResetState): Boolean = when (action) {
        is SendResetCode -> (state.verificationCodeRequest as? LoadingState5)?.correlationId == action.requestId
        is ResetPassword -> (state.resetRequest as? LoadingState5)?.correlationId == action.requestId
        else -> throw NoWhenBranchMatchedException()
    }
}
