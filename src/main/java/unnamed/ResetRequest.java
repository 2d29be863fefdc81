package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;

/**
 * The quantity chart as TaskQuantityDataDialogFragment draws it (ChartModelMapper.toChartData):
 * the date range the x axis spans, the zone, the plotted points (DatedValuePoint), the target
 * value (limit line), the y bounds, the current segment (last value to today), the projected line
 * (today to the period's end), whether there is an actual series and the reference value the
 * marker compares against. ResetWindowFactory reads range and zone; ResetCycleEntry passes source
 * (the zone) to its ChartAxisProvider.
 */
public final class ResetRequest {
    public final DateRange range;
    public final ZoneId zone;
    public final Object source;
    public final ArrayList dataPoints;
    public final double targetValue;
    public final ProjectedLine currentSegment;
    public final ValueBounds bounds;
    public final ProjectedLine projectedLine;
    public final boolean hasData;
    public final double referenceValue;

    public ResetRequest(DateRange range, ZoneId zone, ArrayList dataPoints, double targetValue, ProjectedLine currentSegment,
                        ValueBounds bounds, ProjectedLine projectedLine, boolean hasData, double referenceValue) {
        this.range = range;
        this.zone = zone;
        this.source = zone;
        this.dataPoints = dataPoints;
        this.targetValue = targetValue;
        this.currentSegment = currentSegment;
        this.bounds = bounds;
        this.projectedLine = projectedLine;
        this.hasData = hasData;
        this.referenceValue = referenceValue;
    }
}
