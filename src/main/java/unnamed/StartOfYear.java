package unnamed;

import java.time.LocalDate;

/**
 * The end date picker's quick item for the goal's chosen start date.
 */
public final class StartOfYear implements QuickItem {
    public final LocalDate date;

    public StartOfYear(LocalDate date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StartOfYear && this.date.equals(((StartOfYear) obj).date));
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }
}
