package unnamed;

/**
 * The two dashed parts of a period's quantity chart (QuantityChartBuilder.projection): the current
 * segment from the last plotted value to today's value, and the projected line from today to the
 * period's end at the pace so far. Either may be null.
 */
public final class QuantityProjection {
    public final ProjectedLine currentSegment;
    public final ProjectedLine projectedLine;

    public QuantityProjection(ProjectedLine currentSegment, ProjectedLine projectedLine) {
        this.currentSegment = currentSegment;
        this.projectedLine = projectedLine;
    }
}
