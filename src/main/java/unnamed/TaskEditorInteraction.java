package unnamed;

/**
 * Implemented by ConfirmDiscard, MarkUpgradeGuideResolved, OpenDailyGoalEditor, ShowGoalApplyError and TaskEditorAnalyticsInteraction.
 */
public interface TaskEditorInteraction {}
