package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** The session whose effects are presented (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)): ids, owner and the day and task it ran on. */
class EffectSession(
    val id: String,
    val identity: SessionIdentity?,
    val source: Any?,
    val kind: Any?,
    val day: EffectDay,
    val task: EffectTask,
)
