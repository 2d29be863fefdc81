package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** How the last sync run of the session driver ended (its work generation and outcome). */
data class LastRun(val workGeneration: Long, val outcome: SyncOutcome)

/**
 * The session driver's state: which driver is active, its generations, the identity that syncs
 * run for, and whether a run is in flight (with another one wanted after it).
 */
data class DriverState(
    val activeDriverId: String? = null,
    val active: Boolean = false,
    val activationGeneration: Long = 0L,
    val workGeneration: Long = 0L,
    val debounceGeneration: Long = 0L,
    val retryGeneration: Long = 0L,
    val identity: SessionIdentity? = null,
    val running: Boolean = false,
    val rerun: Boolean = false,
    val lastRun: LastRun? = null,
)

/** One answer of [SessionStateMachine.handle]: the state after it, the effects to carry out and the work to start. */
class DriverValue(
    @JvmField val accepted: Boolean,
    @JvmField val state: DriverState,
    @JvmField val effects: List<WorkKey> = emptyList(),
    @JvmField val work: ElapsedTimeSource? = null,
)

/** Work that only runs for the identity it was planned for. */
interface IdentityScopedWork {
    val identity: SessionIdentity?
}
