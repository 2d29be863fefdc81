/*
 * Quick item keyed by one date: items for the same day are equal and hash alike, whatever their
 * identity.
 */
package unnamed;

import java.time.LocalDate;

/**
 * The date pickers' quick item for today.
 */
public final class TodayQuickItem implements QuickItem {
    public final LocalDate date;

    public TodayQuickItem(LocalDate date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TodayQuickItem && this.date.equals(((TodayQuickItem) obj).date));
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }
}
