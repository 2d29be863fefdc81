package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate

/** One effect presentation, keyed by session, target and effect (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
data class EffectPresentation(
    val key: String,
    val sessionId: String,
    val targetId: String,
    val effect: PresentedEffect,
    val identity: SessionIdentity?,
    val source: Any?,
    val kind: Any?,
    val date: LocalDate,
    val revision: Long,
    val status: EffectStatus,
)
