package unnamed;

/**
 * The values on the first and last day of a chart's range (MiscUtils.buildChartData).
 */
public final class EdgePoints {
    public final DatedValuePoint start;
    public final DatedValuePoint end;

    public EdgePoints(DatedValuePoint start, DatedValuePoint end) {
        this.start = start;
        this.end = end;
    }
}
