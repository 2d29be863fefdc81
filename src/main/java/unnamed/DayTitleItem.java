package unnamed;

import java.time.LocalDate;

/**
 * A day title row of the completed goals list. isToday marks the list's config date; monthDay
 * marks a day in the same year, which is shown without its year.
 */
public final class DayTitleItem implements CompletedGoalsListItem {
    public final long stableId;
    public final LocalDate date;
    public final boolean isToday;
    public final boolean monthDay;

    public DayTitleItem(long stableId, LocalDate date, boolean isToday, boolean monthDay) {
        this.stableId = stableId;
        this.date = date;
        this.isToday = isToday;
        this.monthDay = monthDay;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
