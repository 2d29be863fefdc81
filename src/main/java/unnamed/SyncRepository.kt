package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The session user's goal list, loaded from [goals] in [appScope] and held for one identity at a
 * time (ProviderFactory3 kind 6, AppComponents.syncRepository()).
 *
 * [sessionFlow] is the identity the list is for. [epoch] counts loads: a load publishes only while
 * its epoch and identity are still current (SessionUpdater). [stateHolder] is Idle, PendingValue
 * (a list was applied) or FailureEvent (the load failed); the retry step (DispatchFunction 12) reads
 * it as [sessionSource].flow. [marker] is ActiveSession while a load runs and OwnerValue once the
 * list is in. All of them are read and written under [lock].
 */
class SyncRepository(private val goals: GoalSyncRepository, private val appScope: CoroutineScope) {
    @JvmField val lock = Any()
    @JvmField val sessionFlow = MutableStateFlow<SessionIdentity?>(null)
    @JvmField var epoch = 0L
    @JvmField var loadJob: Job? = null
    @JvmField val sessionState = MutableStateFlow<SessionContent?>(null)
    @JvmField val syncState = ReadonlyStateFlow(sessionState)
    @JvmField val stateHolder = MutableStateFlow<Any>(Idle)
    @JvmField val sessionSource = FlowHandle(stateHolder)
    @JvmField val marker = MutableStateFlow<Any?>(null)

    /** Called around each publish and before a retry; the app sets none of them. */
    @JvmField val onApplyStart: (SessionIdentity) -> Unit = {}
    @JvmField val onApplyEnd: (SessionIdentity) -> Unit = {}
    @JvmField val sessionCallback: (SessionIdentity) -> Unit = {}

    fun isCurrent(startedAt: Long, identity: SessionIdentity): Boolean =
        epoch == startedAt && sessionFlow.value == identity

    fun shouldRefresh(epoch: Long, identity: SessionIdentity): Boolean = isCurrent(epoch, identity)

    /**
     * Starts the list for each session identity [identities] gives, with the retry step's reset
     * (DispatchFunction 12); a null identity (signed out) clears it.
     */
    fun follow(identities: Flow<SessionIdentity?>) {
        appScope.launch {
            identities.collect { identity ->
                synchronized(lock) {
                    sessionFlow.value = identity
                    epoch += 1
                    stateHolder.value = Idle
                    marker.value = identity?.let { ActiveSession(it) }
                    val job = loadJob
                    loadJob = null
                    job?.cancel()
                    if (identity == null) sessionState.value = null else commit(epoch, identity)
                }
            }
        }
    }

    /** Loads the identity's goals again on each change of the goal tables; a failure is kept in stateHolder. */
    fun commit(epoch: Long, identity: SessionIdentity) {
        loadJob = appScope.launch {
            val source = GoalListRepository(goals, identity)
            try {
                source.goalsFlow.map { source.loadGoals() }.collect(SessionUpdater(this@SyncRepository, identity, epoch))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                synchronized(lock) {
                    if (isCurrent(epoch, identity)) stateHolder.value = FailureEvent(identity)
                }
            }
        }
    }
}
