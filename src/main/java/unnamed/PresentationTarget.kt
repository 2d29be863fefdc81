package unnamed

/** Where effect presentations go (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)): its id is part of each presentation key. */
class PresentationTarget(val id: String)
