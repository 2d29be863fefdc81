package unnamed

/** Shows an effect presentation (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
fun interface EffectPresenter {
    fun present(presentation: EffectPresentation)
}
