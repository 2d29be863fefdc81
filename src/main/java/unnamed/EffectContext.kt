package unnamed

/** The session an effect ran for (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectContext(val session: EffectSession)
