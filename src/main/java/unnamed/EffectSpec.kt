package unnamed

/** What one batch entry would do (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectSpec(val action: Any?)
