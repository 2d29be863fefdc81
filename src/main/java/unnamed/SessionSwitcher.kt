/*
 * Swaps a retired session identity for a promoted one through a chain of steps, each wrapped by
 * runStep so that any non-cancellation exception counts as a failure. Differing identities are
 * transferred in both credential stores and then rebound through the sync use case. Next,
 * validateSwap retires the stored owner under a fresh random token and, when that yields a pending
 * tombstone, releases it in both stores, revokes pending tokens and finishes cleanup. The swap
 * succeeds only when every step, including publishing the switch event, returns true.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import unnamed.SwitchEventPublisher as EventPublisher
import java.util.UUID
import java.util.concurrent.CancellationException

class SessionSwitcher(
    private val primaryStore: CredentialStore,
    private val secondaryStore: CredentialStore,
    private val clock: SessionSyncUseCase,
    private val sessionRepository: TimerPersistence,
    private val tokenIssuer: OptionsHolder,
    private val eventPublisher: EventPublisher,
    val settings: DeviceInfoHandler?,
    config: ErrorHelper?,
) : AuthCoordinator {

    override suspend fun swapIdentities(retired: SessionIdentity?, promoted: SessionIdentity?): SwapResult {
        // Equal identities, including both null, skip the transfers and the rebinding and go
        // straight to validation.
        if (retired != promoted) {
            if (!runStep { primaryStore.transfer(retired, promoted) }) return SwapResult.Failure
            if (!runStep { secondaryStore.transfer(retired, promoted) }) return SwapResult.Failure
            // The promoted identity is bound as the synced owner at its epoch (the visitor transfer checks that
            // binding); the retired user's binding is dropped.
            if (!runStep { clock.syncSessions(BindOwners(promoted, listOfNotNull(retired?.userId))); true }) return SwapResult.Failure
        }
        if (!runStep { validateSwap(retired, promoted) }) return SwapResult.Failure
        return if (runStep { eventPublisher.publishSwitch(retired, promoted) }) SwapResult.Success else SwapResult.Failure
    }

    private fun findSession(identity: SessionIdentity, token: String): TimerCleanupTombstone? {
        try {
            return when (val lookup = sessionRepository.retireIdentity(identity, token)) {
                is PendingTombstone -> lookup.tombstone
                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception is
            // treated as no tombstone found.
            throw e
        } catch (e: Exception) {
        }
        return null
    }

    private suspend fun checkSessionOwner(identity: SessionIdentity, token: String): Boolean {
        val record = findSession(identity, token) ?: return false
        if (!verifyRecord(record)) return false
        // A matching retired identity ends the check; otherwise the lookup is repeated with the
        // same identity and token, and that record must also match and verify.
        if (record.retiredIdentity == identity) return true
        val secondary = findSession(identity, token) ?: return false
        if (secondary.retiredIdentity != identity) return false
        return verifyRecord(secondary)
    }

    private suspend fun verifyRecord(record: TimerCleanupTombstone): Boolean {
        if (!runStep { primaryStore.release(record) }) return false
        if (!runStep { secondaryStore.release(record) }) return false
        if (!runStep { tokenIssuer.revokePending() }) return false
        return runStep { sessionRepository.finishCleanup(record) }
    }

    // Runs one step; any failure other than cancellation counts as a failed step.
    private suspend fun runStep(step: suspend () -> Boolean): Boolean =
        try {
            step()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    private suspend fun validateSwap(identity: SessionIdentity?, other: SessionIdentity?): Boolean {
        val currToken = try {
            UUID.randomUUID().toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        if (currToken.isBlank()) return false
        val record = try {
            sessionRepository.retireStoredOwner(currToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        // An idle request gives no identity to compare, so the target check still runs; a failed
        // request fails the swap.
        val recordIdentity = when (record) {
            CleanupRequestIdle -> null
            is CleanupRequestPending -> {
                if (!verifyRecord(record.tombstone)) return false
                record.tombstone.retiredIdentity
            }
            CleanupRequestFailed -> return false
        }
        // Nothing left to check when both identities are the same; otherwise prefer the first one.
        val target = if (identity == other) null else identity ?: other
        // Example: with identity null and other B, the target is B; if the stored owner's
        // tombstone named B, the swap passes without another lookup.
        if (target == null || target == recordIdentity) return true
        return checkSessionOwner(target, currToken)
    }
}
