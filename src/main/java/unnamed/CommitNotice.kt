package unnamed

/** Whether a commit went through, and its status (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
class CommitNotice(val committed: Boolean, val status: EffectStatus)
