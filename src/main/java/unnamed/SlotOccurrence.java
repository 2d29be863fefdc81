/*
 * A value pairing a calendar date with the slot facts for that date. It is compared and hashed by
 * both fields.
 */
package unnamed;

import java.time.LocalDate;

public final class SlotOccurrence {
    public final LocalDate date;
    public final CalendarTaskSlotFacts facts;

    public SlotOccurrence(LocalDate date, CalendarTaskSlotFacts facts) {
        this.date = date;
        this.facts = facts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlotOccurrence)) {
            return false;
        } else {
            SlotOccurrence that = (SlotOccurrence) other;
            // date goes through areEqual, while facts uses facts.equals. Both fields must match
            // for the objects to be equal.
            if (!ObjectEquality.areEqual(this.date, that.date)) {
                return false;
            } else {
                return this.facts.equals(that.facts);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combined as date hash × 31 + facts hash.
        int hashCode = date.hashCode() * 31;
        return facts.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SlotOccurrence(date=" + date + ", facts=" + facts + ")";
    }
}
