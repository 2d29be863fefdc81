/*
 * Either wraps the loaded upgrade-guide facts or, as a stateless singleton, marks that no facts
 * could be loaded.
 */
package unnamed

/** What TaskEditorUpgradeGuideAdapter.loadUpgradeGuideFacts answers for the task editor. */
sealed interface UpgradeOutcome

data class UpgradeGuideFactsLoaded(val facts: UpgradeGuideFacts) : UpgradeOutcome

data class UpgradeGuideFacts(
    val featureFlagPopupId: String,
    val taskNumber: Int,
    val hasSeenUpgradeGuide: Boolean,
)

object UpgradeGuideFactsUnavailable : UpgradeOutcome
