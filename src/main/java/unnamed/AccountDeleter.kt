/*
 * Runs a password-based account deletion as a small state machine guarded by one lock.
 * submitDelete validates the password, moves the state to a loading status tagged with a fresh
 * correlation id, and registers a processor. performDelete claims that processor, calls the delete
 * endpoint, and maps the response to a deleted or failed state. Every state change after the call
 * is applied only while the loading status still carries that request's id; otherwise a stale
 * result holding the current state is returned.
 */
package unnamed

import java.util.concurrent.CancellationException

class AccountDeleter(val api: SessionVisitorService) {
    val lock = Any()
    var state: DeleteAccountState = DeleteAccountState(IdleStatus)
    val pendingRequests = LinkedHashSet<DeleteAccountProcessor>()
    var requestCounter = 0L

    /**
     * True only while the status is a loading state whose correlation id equals the request's; a
     * failed, deleted or newer loading status makes the request stale.
     */
    fun isPendingFor(request: DeleteAccountProcessor, current: DeleteAccountState): Boolean {
        val loading = current.status as? LoadingState5
        return loading != null && loading.correlationId == request.correlationId
    }

    /**
     * Despite its name this records a failure: if the request is still pending, the state becomes
     * Failed(outcome). It is used for rejected, transport and unexpected errors alike.
     */
    fun beginRequest(request: DeleteAccountProcessor, outcome: TransferOutcome): DeleteAccountTransition {
        return synchronized(lock) {
            // This return leaves beginRequest from inside synchronized; staleResult takes the same
            // lock again, which JVM monitors allow.
            if (!isPendingFor(request, state)) return staleResult()
            val failedState = DeleteAccountState(Failed(outcome))
            val transition = DeleteAccountTransition(failedState)
            state = failedState
            // Any follow-up work carried by the transition is registered so a later performDelete
            // can claim it.
            transition.work?.let { pendingRequests.add(it) }
            transition
        }
    }

    /**
     * Leaves the state unchanged and tags it StaleCorrelation, so callers can tell a dropped
     * result from a real change.
     */
    fun staleResult(): DeleteAccountTransition = synchronized(lock) {
        DeleteAccountTransition(state, errorReason = ErrorReason.StaleCorrelation)
    }

    suspend fun performDelete(request: DeleteAccountProcessor): DeleteAccountTransition {
        // Claim the pending request so it is sent at most once
        val isCurrent = synchronized(lock) {
            // Removal and check share one lock, so two concurrent calls for one processor cannot
            // both pass; the second finds it already removed.
            val wasRegistered = pendingRequests.remove(request)
            wasRegistered && isPendingFor(request, state)
        }
        if (!isCurrent) return staleResult()

        try {
            // The network call runs outside the lock, so other methods are not blocked while it
            // waits.
            val response = api.authApi.deleteAccount(request.password)
            if (response is Accepted) {
                return synchronized(lock) {
                    // Checked again because the state may have changed while the response was
                    // awaited.
                    if (!isPendingFor(request, state)) return staleResult()
                    val deletedState = DeleteAccountState(DeletedStatus)
                    val transition = DeleteAccountTransition(
                        deletedState,
                        sessionEffects = CollectionHelpers.listOfItems(SessionEndedEffect, AccountDeletedEffect),
                    )
                    state = deletedState
                    transition.work?.let { pendingRequests.add(it) }
                    transition
                }
            }
            if (response is Rejected) {
                return beginRequest(request, RejectedOutcome(response.code))
            }
            if (response is Transport) {
                return beginRequest(request, ErrorOutcome(response.message, response.kind))
            }
            throw ErrorContextException(false)
        } catch (e: CancellationException) {
            // Keep the request retryable if it is still the current one
            synchronized(lock) {
                if (isPendingFor(request, state)) pendingRequests.add(request)
            }
            throw e
        } catch (e: Exception) {
            return beginRequest(request, ErrorOutcome(e.message, ErrorKind.Request))
        }
    }

    fun submitDelete(submit: SubmitPassword): DeleteAccountTransition {
        val password = submit.password
        val current = state
        // One delete at a time: a loading status rejects the submission with RequestInProgress and
        // leaves the state as it is.
        if (current.status is LoadingState5) {
            return DeleteAccountTransition(current, errorReason = ErrorReason.RequestInProgress)
        }
        val validationError = CredentialCache.validate(password)
        // The failed transition is only returned and not stored, so state keeps its previous
        // value.
        if (validationError != null) {
            return DeleteAccountTransition(
                DeleteAccountState(Failed(HashedOutcome(validationError)))
            )
        }
        // Ids count up from 1, so each submission gets a larger id than the last, and any older
        // processor becomes stale.
        val id = requestCounter + 1
        requestCounter = id
        val processor = DeleteAccountProcessor(password, id)
        val transition = DeleteAccountTransition(
            DeleteAccountState(LoadingState5(id)),
            work = processor,
        )
        // State and the pending set change together, so performDelete never sees one without the
        // other.
        synchronized(lock) {
            state = transition.state
            pendingRequests.add(processor)
        }
        return transition
    }
}
