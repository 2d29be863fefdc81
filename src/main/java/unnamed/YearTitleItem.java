package unnamed;

/**
 * A year title row of the completed goals list, with the number of goals completed that year.
 */
public final class YearTitleItem implements CompletedGoalsListItem {
    public final long stableId;
    public final int year;
    public final int completedCount;
    public final boolean isCurrentYear;

    public YearTitleItem(long stableId, int year, int completedCount, boolean isCurrentYear) {
        this.stableId = stableId;
        this.year = year;
        this.completedCount = completedCount;
        this.isCurrentYear = isCurrentYear;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
