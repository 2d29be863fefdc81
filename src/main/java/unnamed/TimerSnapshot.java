package unnamed;

/**
 * What the time-log editor's draft amounts to (Dispatch.snapshotOf): its whole minutes when the
 * hours and minutes parse, whether it can be saved (a positive duration), whether it differs from
 * the baseline, whether no save runs and whether a discard confirmation is pending.
 */
public final class TimerSnapshot {
    public final Integer totalMinutes;
    public final boolean isValid;
    public final boolean hasChanges;
    public final boolean saveIdle;
    public final boolean discardPending;

    public TimerSnapshot(Integer totalMinutes, boolean isValid, boolean hasChanges, boolean saveIdle, boolean discardPending) {
        this.totalMinutes = totalMinutes;
        this.isValid = isValid;
        this.hasChanges = hasChanges;
        this.saveIdle = saveIdle;
        this.discardPending = discardPending;
    }
}
