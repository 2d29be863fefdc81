package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/*
 * The types SessionSwitcher reads that nobody else holds; each holds only what SessionSwitcher calls.
 * DependencyFactory 6 hands it two ApiClients (the credential stores), Analytics (the switch publisher) and an
 * OptionsHolder over the token cache (the token issuer).
 */

/** A store of one identity's credentials: moves them to the promoted identity and releases a retired record's. */
interface CredentialStore {
    /** Moves the retired identity's credentials to the promoted one; false when the move failed. */
    suspend fun transfer(retired: SessionIdentity?, promoted: SessionIdentity?): Boolean

    /** Releases what the store still holds for the record's retired identity; false when that failed. */
    suspend fun release(record: TimerCleanupTombstone): Boolean
}

/** The publisher SessionSwitcher tells of a finished identity switch (imported there as EventPublisher). */
interface SwitchEventPublisher : EventPublisher {
    suspend fun publishSwitch(retired: SessionIdentity?, promoted: SessionIdentity?): Boolean
}
