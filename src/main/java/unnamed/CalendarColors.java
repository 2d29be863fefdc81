package unnamed;

import java.util.Calendar;

/**
 * The calendar the timer picker's column formatter (ErrorHelper 20) reads before it formats.
 */
public final class CalendarColors {
    public static final Calendar calendar = Calendar.getInstance();

    private CalendarColors() {
    }
}
