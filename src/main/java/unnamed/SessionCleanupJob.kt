/*
 * Runs a SessionCleanupStep built from the same arguments on the dispatcher in options, so run
 * suspends until that step completes.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.withContext

class SessionCleanupJob(
    private val sinceMillis: Long,
    private val options: ResourceOptions,
    private val useCase: SessionPermissionGate,
    private val session: SessionIdentity,
    private val configVersion: Boolean
) {
    suspend fun run() = withContext(options.dispatcher) {
        SessionCleanupStep(sinceMillis, options, useCase, session, configVersion).run()
    }
}
