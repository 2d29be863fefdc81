/*
 * Acts as a suspend function whose mode is set by the constructor used: the three-argument form
 * passes the coordinator's runner a SessionTask built from its counter and identity, and the
 * two-argument form drains pending work for the identity through a cycle continuation sharing a
 * new Counter2, then logs that count.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class DrainRepairContinuation private constructor(
    val variant: Int,
    val service: SyncCoordinator,
    var counter: Counter2?,
    val identity: SessionIdentity,
) : suspend () -> Unit {

    constructor(
        service: SyncCoordinator,
        counter: Counter2,
        identity: SessionIdentity,
    ) : this(0, service, counter, identity)

    constructor(
        service: SyncCoordinator,
        identity: SessionIdentity,
    ) : this(1, service, null, identity)

    override suspend fun invoke() {
        when (variant) {
            0 -> runCycle()
            else -> drainRepair()
        }
    }

    suspend fun runCycle() {
        service.runner(SessionTask(counter, service, identity, null, 11))
    }

    suspend fun drainRepair() {
        val c = Counter2()
        service.drainPending(identity, DrainRepairContinuation(service, c, identity))
        SyncDiagnostics.logEvent("drain.committed", ObjectPair("repaired", c.count))
    }
}
