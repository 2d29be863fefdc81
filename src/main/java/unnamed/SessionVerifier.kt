package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Carries out a visitor transfer for one owner (ProviderFactory2 case 1 builds it from the sync
 * repositories and the database's DAOs). Its work is DispatchingSuspendLambda case 17, which runs
 * TransferCoroutine case 0: check the owner's epoch row, reset the owner's versions, rewrite every
 * repository's "VISITOR" rows to the owner and check that none are left.
 */
class SessionVerifier(
    val listeners: List<*>,
    val tokenStore: LocalStore,
    val logger: PendingSyncResourceDao,
    val clientRepository: ActionExecutor,
    val sessionRepository: CachedSourceHolder,
    val options: Any?,
    val callback: Any?,
) {
    /** True when the visitor's rows now belong to [identity]; false when it is not the stored owner. */
    suspend fun verify(identity: SessionIdentity): Boolean =
        DispatchingSuspendLambda(this, identity, 17).invoke() == true
}
