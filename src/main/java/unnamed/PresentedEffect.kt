package unnamed

import java.util.UUID

/** One presented effect; its key ends each presentation key (QuantityLogEditorDomainAdapter.presentCommittedUi/presentAppliedEffects (uncalled R8-merged role)). */
sealed interface PresentedEffect {
    val key: String
}

/** The committed-ui effect: one per committed notice. */
object CommittedUiEffect : PresentedEffect {
    override val key: String get() = "committed-ui"
}

/** The last-day effect of the canonical task. */
class LastDayEffect(val taskId: UUID) : PresentedEffect {
    override val key: String get() = "last-day:$taskId"
}

/** An effect on one of the ordered tasks. */
class OrderedTaskEffect(val taskId: UUID) : PresentedEffect {
    override val key: String get() = "ordered:$taskId"
}

/** An effect on one of the extra tasks. */
class ExtraTaskEffect(val taskId: UUID) : PresentedEffect {
    override val key: String get() = "extra:$taskId"
}
