package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

/**
 * What the quantity log editor reads about its session: the identity that is current now (read
 * again after a load to see whether the session changed meanwhile), and the id and time a new log
 * is created with.
 */
class EditorSessionSource(
    private val identityProvider: SessionIdentityProvider,
    private val clock: () -> Long = System::currentTimeMillis,
    private val ids: () -> UUID = UUID::randomUUID,
) {
    fun currentIdentity(): SessionIdentity? = identityProvider.currentIdentity()

    fun newId(): UUID = ids()

    fun now(): Long = clock()
}
