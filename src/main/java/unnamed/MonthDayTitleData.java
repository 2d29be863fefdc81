package unnamed;

import java.time.LocalDate;

/**
 * One day header of the month task list; disabled means that day has no tasks.
 */
public final class MonthDayTitleData {
    public final LocalDate date;
    public final boolean disabled;

    public MonthDayTitleData(LocalDate date, boolean disabled) {
        this.date = date;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MonthDayTitleData && this.date.equals(((MonthDayTitleData) obj).date) && this.disabled == ((MonthDayTitleData) obj).disabled);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() * 31 + Boolean.hashCode(this.disabled);
    }
}
