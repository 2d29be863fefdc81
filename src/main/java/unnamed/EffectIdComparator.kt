package unnamed

import java.util.UUID

/** The order ordered task effects are presented in (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)); kind 1 = by the ids' natural order. */
class EffectIdComparator(private val kind: Int) : Comparator<UUID> {
    override fun compare(a: UUID, b: UUID): Int = a.compareTo(b)
}
