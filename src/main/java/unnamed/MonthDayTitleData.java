package unnamed;

import java.time.LocalDate;

public final class MonthDayTitleData {
    public final LocalDate localDate;
    public final boolean disabled;

    public MonthDayTitleData(LocalDate localDate, boolean disabled) {
        this.localDate = localDate;
        this.disabled = disabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthDayTitleData)) {
            return false;
        }
        MonthDayTitleData monthDayTitleData = (MonthDayTitleData) obj;
        // localDate is dereferenced here and in hashCode, so it must not be null.
        if (localDate.equals(monthDayTitleData.localDate) && disabled == monthDayTitleData.disabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Date first, then disabled, as in equals: hash = date * 31 + Boolean.hashCode(disabled).
        return Boolean.hashCode(disabled) + (localDate.hashCode() * 31);
    }

    public String toString() {
        return FailureThrower.appendAndClose(new StringBuilder("MonthDayTitleData(localDate=").append(localDate).append(", disabled="), disabled, ')');
    }
}
