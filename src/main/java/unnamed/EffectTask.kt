package unnamed

import java.util.UUID

/** The task an effect session ran on, at its revision (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectTask(val taskId: UUID, val revision: Long)
