package unnamed;

/**
 * Companion of WidgetTaskTimerPersistedTaskItem; the mapping from a PersistedTaskInput is inlined
 * at its callers.
 */
public final class WidgetTaskTimerPersistedTaskItemCompanion {
}
