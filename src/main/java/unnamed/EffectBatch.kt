package unnamed

/** The entries of one commit and the context they ran in (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class EffectBatch(val entries: List<EffectEntry>, val context: EffectContext)
