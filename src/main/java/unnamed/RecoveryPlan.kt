package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * A stored transition journal with the identities before and after it, for the remote call.
 */
class RecoveryPlan(
    val journal: TransitionJournal,
    val previousIdentity: SessionIdentity?,
    val targetIdentity: SessionIdentity?,
)
