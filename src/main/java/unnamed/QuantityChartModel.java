package unnamed;

import java.util.List;

/**
 * A quantity chart as QuantityChartBuilder.buildModel assembles it, before ChartModelMapper adds
 * the y bounds: the range, the points, the projection (null for a daily chart), the target (the
 * quantity's end value), the reference (start) value and whether there is an actual series.
 */
public final class QuantityChartModel {
    public final DateRange range;
    public final List points;
    public final QuantityProjection projection;
    public final double targetValue;
    public final double referenceValue;
    public final boolean hasData;

    public QuantityChartModel(DateRange range, List points, QuantityProjection projection, double targetValue,
                              double referenceValue, boolean hasData) {
        this.range = range;
        this.points = points;
        this.projection = projection;
        this.targetValue = targetValue;
        this.referenceValue = referenceValue;
        this.hasData = hasData;
    }
}
