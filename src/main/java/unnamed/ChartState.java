package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * One render of the timer-data chart (TimerDataDialogFragment): the period shown, the bars
 * (BarGroupEntry), the date at x = 0, how many periods the x range holds, the totals of the last
 * period, and the y axis's maximum and unit.
 */
public final class ChartState {
    public final Period period;
    public final List bars;
    public final LocalDate startDate;
    public final int pageCount;
    public final ChartRange range;
    public final float axisMaximum;
    public final ChartTimeUnit timeUnit;

    public ChartState(Period period, List bars, LocalDate startDate, int pageCount, ChartRange range, float axisMaximum, ChartTimeUnit timeUnit) {
        this.period = period;
        this.bars = bars;
        this.startDate = startDate;
        this.pageCount = pageCount;
        this.range = range;
        this.axisMaximum = axisMaximum;
        this.timeUnit = timeUnit;
    }
}
