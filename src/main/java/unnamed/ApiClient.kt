package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * One of SessionSwitcher's credential stores (DependencyFactory 6, the container's apiClientFactory and
 * secondApiClientFactory): the identity a store keeps, read through [current] and written through [store].
 */
class ApiClient(
    private val current: () -> SessionIdentity?,
    private val store: (SessionIdentity?) -> Unit,
) : CredentialStore {

    /**
     * The store keeps the promoted identity where it kept the retired one; another owner's entry stays, and a store
     * that kept no one (a sign-in with no one retired) is left to the session publisher's own publish.
     */
    override suspend fun transfer(retired: SessionIdentity?, promoted: SessionIdentity?): Boolean {
        if (retired != null && current() == retired) store(promoted)
        return true
    }

    /** The store drops the record's retired identity if it still keeps it. */
    override suspend fun release(record: TimerCleanupTombstone): Boolean {
        if (current() == record.retiredIdentity) store(null)
        return true
    }
}
