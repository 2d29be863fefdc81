package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * What the quantity-log editor loaded against: the day it was opened and the configured week
 * start (the launch's InitialDateParams), kept by its loading, failed and ready states.
 */
public final class EditorEnvironment {
    public final LocalDate today;
    public final DayOfWeek weekStart;

    public EditorEnvironment(LocalDate today, DayOfWeek weekStart) {
        this.today = today;
        this.weekStart = weekStart;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EditorEnvironment && today.equals(((EditorEnvironment) other).today)
                && weekStart == ((EditorEnvironment) other).weekStart;
    }

    @Override
    public final int hashCode() {
        return today.hashCode() * 31 + weekStart.hashCode();
    }

    @Override
    public final String toString() {
        return "EditorEnvironment(today=" + today + ", weekStart=" + weekStart + ")";
    }
}
