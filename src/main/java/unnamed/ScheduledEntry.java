package unnamed;

/**
 * An entry with its reminder (null when it has none) and the key of the group it belongs to
 * (ActionRunner 8).
 */
public final class ScheduledEntry {
    public final Object reminder;
    public final Object groupKey;

    public ScheduledEntry(Object reminder, Object groupKey) {
        this.reminder = reminder;
        this.groupKey = groupKey;
    }
}
