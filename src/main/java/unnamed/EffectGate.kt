package unnamed

/** Whether effects may still be presented for a context (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
fun interface EffectGate {
    operator fun invoke(context: EffectContext): Boolean
}
