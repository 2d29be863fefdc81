package unnamed;

import java.time.YearMonth;

/**
 * The first and last month the loop data calendar can scroll to (LoopDataDialogFragment).
 */
public final class MonthRange {
    public final YearMonth start;
    public final YearMonth end;

    public MonthRange(YearMonth start, YearMonth end) {
        this.start = start;
        this.end = end;
    }
}
