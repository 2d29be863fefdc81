package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * The quantity-log editor's first load parameters: today's date and the configured week start.
 */
public final class InitialDateParams {
    public final LocalDate today;
    public final DayOfWeek weekStart;

    public InitialDateParams(LocalDate today, DayOfWeek weekStart) {
        this.today = today;
        this.weekStart = weekStart;
    }
}
