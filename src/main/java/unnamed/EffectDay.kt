package unnamed

import java.time.LocalDate

/** The day an effect session ran on (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectDay(val date: LocalDate)
