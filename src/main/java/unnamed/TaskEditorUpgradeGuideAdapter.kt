package unnamed

import android.database.SQLException

public class TaskEditorUpgradeGuideAdapter(
  private val store: TaskSyncRepository,
  private val factSource: PopupSeenStore,
) {
  public suspend fun loadUpgradeGuideFacts(userId: String): Any {
    // Only SQLException maps to UpgradeGuideFactsUnavailable; other exceptions reach the caller.
    return try {
      // Keyed per user, e.g. "quantityFeatureUpgradeGuideResolved:u1" for user u1.
      val featureFlagPopupId = "quantityFeatureUpgradeGuideResolved:$userId"
      val taskNumber = store.deleteByTag(userId) as Int
      val hasSeenUpgradeGuide = factSource.isPopupSeenSynced(featureFlagPopupId)
      UpgradeGuideFactsLoaded(
        UpgradeGuideFacts(
          featureFlagPopupId = featureFlagPopupId,
          taskNumber = taskNumber,
          hasSeenUpgradeGuide = hasSeenUpgradeGuide,
        ),
      )
    } catch (e: SQLException) {
      try {
        logErrorWithThrowable(
          message = "TaskEditorUpgradeGuideAdapter - load facts failed",
          throwable = e,
        )
      } catch (ignored: Throwable) {
        // A failing log call must not hide the fallback result.
      }
      UpgradeGuideFactsUnavailable
    }
  }

  // The editor's MarkUpgradeGuideResolved effect (ConfigApiFunction 12): the guide counts as seen
  // from now on, written to the remote config as isPopupSeenSynced reads it back.
  public suspend fun markResolved(guideId: String): Any {
    factSource.markRemoteSynced(guideId, guideId.substringBeforeLast(':'))
    return Unit
  }
}
