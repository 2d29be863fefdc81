package unnamed;

import java.time.LocalDate;

/**
 * The date a range picker hands back: the chosen date as the range's start or as its end (ClickDispatcher case 7).
 */
public final class DateRangeResult {
    public final LocalDate startDate;
    public final LocalDate endDate;

    /**
     * Bit 1 of mask leaves startDate null, bit 2 leaves endDate null.
     */
    public DateRangeResult(LocalDate startDate, LocalDate endDate, int mask) {
        this.startDate = (mask & 1) != 0 ? null : startDate;
        this.endDate = (mask & 2) != 0 ? null : endDate;
    }
}
