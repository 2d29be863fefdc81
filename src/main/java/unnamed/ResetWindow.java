package unnamed;

import java.time.LocalDate;

/**
 * A quantity chart's x axis for one reset cycle, as ResetWindowFactory.buildWindow builds it:
 * offsets in milliseconds from originMillis, the label count and granularity, the axis mode and,
 * for a single-day window, that day.
 */
public final class ResetWindow {
    public final long originMillis;
    public final float axisMinimum;
    public final float axisMaximum;
    public final int labelCount;
    public final boolean forceLabels;
    public final float granularity;
    public final TimeRangeType mode;
    public final LocalDate singleDate;

    public ResetWindow(long originMillis, float axisMinimum, float axisMaximum, int labelCount, boolean forceLabels, float granularity, TimeRangeType mode, LocalDate singleDate) {
        this.originMillis = originMillis;
        this.axisMinimum = axisMinimum;
        this.axisMaximum = axisMaximum;
        this.labelCount = labelCount;
        this.forceLabels = forceLabels;
        this.granularity = granularity;
        this.mode = mode;
        this.singleDate = singleDate;
    }
}
