/*
 * Value type for a calendar list entry: a date plus a disabled flag, with equality, hash and text
 * all derived from both fields.
 */
package unnamed;

import java.time.LocalDate;

public final class DayTitle implements CalendarListItem {

    public final LocalDate date;
    public final boolean disabled;

    public DayTitle(LocalDate date, boolean disabled) {
        this.date = date;
        this.disabled = disabled;
    }

    @Override
    public final String toString() {
        // Renders as DayTitle(date=<date>, disabled=<flag>); the helper receives the builder, the
        // flag and the closing parenthesis.
        return HashCombiner.appendAndClose(new StringBuilder("DayTitle(date=").append(this.date).append(", disabled="), this.disabled, ')');
    }

    @Override
    public final int hashCode() {
        // 31 times the date hash plus the flag hash, so equal pairs hash equally, as equals
        // requires.
        return this.date.hashCode() * 31 + Boolean.hashCode(this.disabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DayTitle) {
                DayTitle title = (DayTitle) other;
                if (this.date.equals(title.date) && this.disabled == title.disabled) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
