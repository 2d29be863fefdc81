package unnamed

import java.util.UUID

/** The task ids a set of applied effects touched (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)): the canonical last-day task, ordered and extra ones. */
class EffectSet(val canonicalTaskId: UUID?, val orderedTaskIds: List<UUID>, val extraTaskIds: List<UUID>)
