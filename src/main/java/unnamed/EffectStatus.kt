package unnamed

/** The status an effect presentation carries (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
enum class EffectStatus { Applied }
