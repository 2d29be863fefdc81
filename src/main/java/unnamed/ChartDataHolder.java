package unnamed;

import java.util.List;

/**
 * What MiscUtils.buildChartData gathers for a quantity chart: the date and value bounds, the edge
 * points (null for a single day), the day values, the projected streak line, the flag and the two
 * values it was given.
 */
public final class ChartDataHolder {
    public final DateBounds dateBounds;
    public final ValueBounds2 valueBounds;
    public final EdgePoints edgePoints;
    public final List<DatedValuePoint> dayValues;
    public final ProjectedLine streakBonus;
    public final boolean flag;
    public final double endValue;
    public final double value;

    public ChartDataHolder(DateBounds dateBounds, ValueBounds2 valueBounds, EdgePoints edgePoints, List<DatedValuePoint> dayValues, ProjectedLine streakBonus, boolean flag, double endValue, double value) {
        this.dateBounds = dateBounds;
        this.valueBounds = valueBounds;
        this.edgePoints = edgePoints;
        this.dayValues = dayValues;
        this.streakBonus = streakBonus;
        this.flag = flag;
        this.endValue = endValue;
        this.value = value;
    }
}
