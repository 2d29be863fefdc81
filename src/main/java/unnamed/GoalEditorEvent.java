package unnamed;

/**
 * The goal editor's analytics events (GoalViewHelpers.dispatch): the event name and the tracker
 * that logs it.
 */
public enum GoalEditorEvent {
    Created("create_goal", Tracker.Analytics),
    CreatedThinkingData("create_goal", Tracker.TalkingData),
    Next("create_goal_next", Tracker.Analytics);

    /** Ordinal 0 logs through AnalyticsUtils, 1 through TalkingDataTracker. */
    public enum Tracker {
        Analytics,
        TalkingData
    }

    public final String name;
    public final Tracker type;

    GoalEditorEvent(String name, Tracker type) {
        this.name = name;
        this.type = type;
    }
}
