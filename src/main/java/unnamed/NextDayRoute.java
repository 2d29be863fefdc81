/*
 * Route value that carries a date. Two routes are equal exactly when their dates are equal.
 */
package unnamed;

import java.time.LocalDate;

public final class NextDayRoute implements DayRoute {

    public final LocalDate today;

    public NextDayRoute(LocalDate localDate) {
        // A null date throws NullPointerException here, which lets hashCode call today.hashCode
        // without a check.
        localDate.getClass();
        this.today = localDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextDayRoute)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.today, ((NextDayRoute) obj).today)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.today.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Next(today=");
        sb.append(this.today);
        sb.append(')');
        return sb.toString();
    }
}
