package unnamed;

/**
 * A year title row of the done goal's task list. currentYear is the list's this year, shown as
 * "this year".
 */
public final class EntryCounted implements EntryEvent {
    public final int year;
    public final long stableId;
    public final int currentYear;

    public EntryCounted(int year, long stableId, int currentYear) {
        this.year = year;
        this.stableId = stableId;
        this.currentYear = currentYear;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
