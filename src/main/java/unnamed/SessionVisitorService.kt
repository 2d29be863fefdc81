package unnamed

import com.fenlania.relax.data.network.AuthApiPort
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionVisitorService(
  val sessionStore: SessionPublisher,
  val authApi: AuthApiPort,
  val visitorTransfer: TransactionCoordinator,
) : SessionProvider, UserIdSource {
  private val visitorPendingState = MutableStateFlow(false)

  private val visitorPendingOwnerState = MutableStateFlow<String?>(null)

  @JvmField val stateFlow = visitorPendingState.asStateFlow()
  private val visitorPendingOwner = FlowWrapper(visitorPendingOwnerState, 1)

  val identityState: StateFlow<SessionIdentity?> = sessionStore.identityFlow

  override val identity: SessionIdentity?
    get() = identityState.value

  fun getCurrentUserId(): String? =
    sessionStore.getCurrentToken()?.userId

  override suspend fun currentUserId(): String? = getCurrentUserId()

  fun claimVisitorSession(): String? {
    val token = sessionStore.getCurrentToken()
    // Only a missing token sets the pending flag; an existing token leaves it unchanged.
    if (token == null) {
      visitorPendingState.value = true
    }
    return token?.userId
  }

  suspend fun transferVisitorData() {
    val visitor = getVisitorSession() ?: return
    // The session is read under the sessionStore lock and must belong to the visitor's user, or
    // the transfer throws.
    val owner =
      synchronized(sessionStore) {
        sessionStore.getCurrentSession()?.toSessionIdentity()
      }?.takeIf { it.userId == visitor.userId }
        ?: error("Exact session owner unavailable for visitor transfer")
    val status = visitorTransfer.resolveStatus(owner)
    // Any state other than Committed throws, so a pending transfer reaches callers as a failure.
    if (status != CommitState.Committed) {
      error("Visitor transfer is durably pending")
    }
  }

  /**
   * SessionAuthMachine's transfer step: moves the visitor's data as transferVisitorData does; a
   * failure reaches the machine as the exception transferVisitorData throws.
   */
  suspend fun transferAnonymousToUser(): TransferResult {
    transferVisitorData()
    return TransferResult.Success
  }

  /**
   * SessionAuthMachine's visitor entry: publishes the visitor account (SubscribedState, stored under
   * "VISITOR") as the session; a save that the store reports unavailable is a failure.
   */
  suspend fun enterAsVisitor(): EnterAsVisitorResult =
    if (sessionStore.renewSession(SubscribedState) is UnavailableState2) EnterAsVisitorResult.Failure
    else EnterAsVisitorResult.Success

  fun getVisitorSession(): LoggedInState? =
    sessionStore.getCurrentToken() as? LoggedInState

  /** The session identity as a read-only state (ReadonlyStateFlow), the form the statistics period view model combines. */
  @JvmField val identityFlow = ReadonlyStateFlow(sessionStore.identityFlow)

  /** HomeViewModel's read of the session store (the current account state). */
  @JvmField val store: SessionPublisher = sessionStore
}
