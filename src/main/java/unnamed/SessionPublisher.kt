package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionPublisher(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : SessionProvider {
    private val sessionStore = SharedPrefsStore(context.getSharedPreferences("user_session", Context.MODE_PRIVATE))
    override val identity: SessionIdentity?
        get() = identityFlow.value
    @JvmField var listener: ResultMapper? = null

    /** Installs or (with null) detaches the publication listener (ComponentProvider 0 detaches it). */
    fun setListener(listener: ResultMapper?) {
        this.listener = listener
    }
    /**
     * Starts true so the first lookup can rebuild the session from the journal.
     */
    @JvmField var active = true
    @JvmField var currentSession: AvailableState? = null
    private val identityState = MutableStateFlow<SessionIdentity?>(null)
    @JvmField val identityFlow: MutableStateFlow<SessionIdentity?> = identityState
    @JvmField val ownerState = MutableStateFlow<SessionOwnerState>(EmptySessionState)
    val ownerFlow: StateFlow<SessionOwnerState> = ownerState.asStateFlow()
    private val mutex = Mutex()
    @JvmField var swapper: SessionRemote? = null
    private val publisher = SessionTransitionJournal(
        SharedPrefsStore(context.getSharedPreferences("widget_refresh_owner_epoch", Context.MODE_PRIVATE)),
        sessionStore,
        CredentialVault(context),
    )
    @JvmField var published = false
    @JvmField var epoch = 0L

    /**
     * The mutex lets only one publish, restore or renew reach the journal at a time.
     */
    suspend fun publishSession(identity: SessionIdentity): Any = mutex.withLock {
        withContext(ioDispatcher) { publishSessionLocked(identity) }
    }

    private suspend fun publishSessionLocked(identity: SessionIdentity): Any {
        // Without a swapper nothing can be published, so this fails with OwnedStateCleanup.
        val source = synchronized(this) { this.swapper }
            ?: return UnavailableState3(RecoveryReason.OwnedStateCleanup)
        var next: PublicationHandle? = null
        val result = WidgetRefreshEpoch.epochHelper.execute {
            publisher.publishIdentity(identity, ::revokeCurrentPublication, source) { next = publish(it) }
        }
        // The listener is told only after the journal step ends, and only if no later publish or
        // revoke moved the epoch.
        next?.let(::notifyIfCurrent)
        return result
    }

    suspend fun revokeSession(): ExecutionResult = mutex.withLock {
        withContext(ioDispatcher) { revokeSessionLocked() }
    }

    private suspend fun revokeSessionLocked(): ExecutionResult {
        val source = synchronized(this) {
            // An active publication is left alone; only an inactive one is restored from the
            // journal.
            if (active) return ExecutionResult.Success
            swapper
        } ?: return ExecutionDone
        var next: PublicationHandle? = null
        // True until this instance has published once.
        val firstPublication = synchronized(this) { !published }
        val result = WidgetRefreshEpoch.epochHelper.execute {
            publisher.restoreSession(source, firstPublication) { next = publish(it) }
        } as? AvailableState ?: return ExecutionDone
        // A restored AvailableState must have gone through publish with the same session.
        val nextHandle = checkNotNull(next)
        check(nextHandle.session == result.session)
        notifyIfCurrent(nextHandle)
        return ExecutionResult.Success
    }

    /**
     * Clears the refused session (DashboardViewModel's SessionReleaseJob): while identity is still the
     * published one, its stored credential is dropped through the journal and the publication is
     * revoked. A failed journal step answers its UnavailableState3; a session that is no longer the
     * published one is left alone.
     */
    suspend fun release(identity: SessionIdentity): ClearOutcome = mutex.withLock {
        withContext(ioDispatcher) { releaseLocked(identity) }
    }

    /** Signing out: releases the published session (release), or revokes the publication when none is published. */
    suspend fun releaseCurrent() {
        val current = identity
        if (current != null) release(current) else revokeCurrentPublication()
    }

    private suspend fun releaseLocked(identity: SessionIdentity): ClearOutcome {
        val source = synchronized(this) { swapper }
            ?: return UnavailableState3(RecoveryReason.OwnedStateCleanup)
        if (identityFlow.value != identity) return SessionReleased
        val result = WidgetRefreshEpoch.epochHelper.execute {
            publisher.commitCredentialChange(null, source)
        }
        if (result is UnavailableState3) return result
        revokeCurrentPublication()
        return SessionReleased
    }

    suspend fun renewSession(token: AccountState3): Any = mutex.withLock {
        withContext(ioDispatcher) { renewSessionLocked(token) }
    }

    private suspend fun renewSessionLocked(token: AccountState3): Any {
        val source = synchronized(this) { swapper }
            ?: return UnavailableState2(RecoveryReason.OwnedStateCleanup)
        // Revoking first clears identity and owner state and makes earlier handles stale before
        // the new token is published.
        revokeCurrentPublication()
        var next: PublicationHandle? = null
        val result = WidgetRefreshEpoch.epochHelper.execute {
            publisher.renewToken(token, source) { snapshot -> next = publish(AvailableState(token, snapshot)) }
        }
        next?.let(::notifyIfCurrent)
        return result
    }

    @Synchronized
    fun publish(session: AvailableState): PublicationHandle {
        currentSession = session
        active = true
        published = true
        identityState.value = session.toSessionIdentity()
        ownerState.value = OwnerUpdate(session.snapshot)
        // Publish and revoke both bump the epoch: a handle made at epoch 1 stops notifying once a
        // revoke moves it to 2.
        epoch++
        return PublicationHandle(epoch, session.session, listener)
    }

    // Falls back to the session kept by the journal when none is cached.
    @Synchronized fun getCurrentSession(): AvailableState? {
        // After a revoke this returns null without asking the journal.
        if (!active) return null
        currentSession?.let { return it }
        val reconstructed = publisher.currentSessionSafely() as? AvailableState ?: return null
        currentSession = reconstructed
        active = true
        identityState.value = reconstructed.toSessionIdentity()
        ownerState.value = OwnerUpdate(reconstructed.snapshot)
        return reconstructed
    }

    /** The current session as the container's session store gives it (AppRepositoryThunk 11). */
    fun currentSession(): AvailableState? = getCurrentSession()

    @Synchronized fun getCurrentToken(): AccountState3? {
        return getCurrentSession()?.session
    }

    // Only the most recent publication reaches the listener.
    fun notifyIfCurrent(handle: PublicationHandle) {
        // The epoch is compared under the lock, but the callback runs outside it.
        if (synchronized(this) { handle.epoch == epoch }) {
            handle.callback?.invoke(handle.session)
        }
    }

    @Synchronized
    fun revokeCurrentPublication() {
        ownerState.value = EmptySessionState
        identityState.value = null
        currentSession = null
        active = false
        epoch++
    }

    /** The "user_session" preferences file this publisher keeps the session in. */
    fun sessionPrefs(): SharedPrefsStore = sessionStore

    /** The current account state (HomeViewModel's subscription live data starts from it). */
    fun currentState(): AccountState3? = getCurrentToken()

    /** The store that keeps the analytics anonymous id (ApplicationEventHandler): the session's own preferences. */
    @JvmField val anonymousIdStore: SharedPrefsStore = sessionStore

    /**
     * The guarded session-check retry (AppContainer.retrySessionCheckRaw, ReceiverDispatch 2): an
     * inactive publication is restored from the journal, as revokeSession does.
     */
    suspend fun retrySessionCheck(): ExecutionResult = revokeSession()

    /** Clears the published session (DispatchingFunctionReference 17): revokeCurrentPublication. */
    fun resetState() = revokeCurrentPublication()

    /**
     * The server's refusals of a signed-in request (401/499: AuthInterceptor through
     * AppComponentsCallback 2); the dashboard's session machine takes them in (DashboardCoroutine 0).
     * Only the newest waits while one is being checked.
     */
    @JvmField val sessionInvalidations = MutableSharedFlow<ConfirmationSignal>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun reportSessionInvalid(signal: ConfirmationSignal) {
        sessionInvalidations.tryEmit(signal)
    }
}
