package unnamed;

/**
 * Notification category roles. The name is part of the stored preference key.
 */
public enum RepeatKind {
    Task,
    Timer,
    DailySummary,
    UserCallback
}
