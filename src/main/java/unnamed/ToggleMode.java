/*
 * A calendar action carrying today's date; its equality, hash and text form depend only on that
 * date.
 */
package unnamed;

import java.time.LocalDate;

public final class ToggleMode implements CalendarAction {

    public final LocalDate today;

    public ToggleMode(LocalDate localDate) {
        this.today = localDate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleMode)) {
            return false;
        }
        ToggleMode toggleMode = (ToggleMode) other;
        // today is dereferenced directly, so comparing an instance built with a null date throws.
        return this.today.equals(toggleMode.today);
    }

    public final int hashCode() {
        return this.today.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("ToggleMode(today="), this.today, ')');
    }
}
