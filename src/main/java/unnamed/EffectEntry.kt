package unnamed

/** One entry of an effect batch (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectEntry(val spec: EffectSpec)
