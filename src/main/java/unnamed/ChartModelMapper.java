package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;

/** Turns a QuantityChartModel into the ResetRequest TaskQuantityDataDialogFragment draws. */
public final class ChartModelMapper {
    private ChartModelMapper() {
    }

    /**
     * The y bounds cover every plotted value, both dashed parts, the target and the reference
     * value, with 0 as the floor when all values are positive.
     */
    public static ResetRequest toChartData(QuantityChartModel model, ZoneId zoneId) {
        ArrayList points = new ArrayList(model.points);
        double min = Math.min(0.0, Math.min(model.targetValue, model.referenceValue));
        double max = Math.max(model.targetValue, model.referenceValue);
        ArrayList all = new ArrayList(points);
        ProjectedLine current = model.projection != null ? model.projection.currentSegment : null;
        ProjectedLine projected = model.projection != null ? model.projection.projectedLine : null;
        if (current != null) {
            all.add(current.start);
            all.add(current.end);
        }
        if (projected != null) {
            all.add(projected.start);
            all.add(projected.end);
        }
        for (Object item : all) {
            double value = ((DatedValuePoint) item).value;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        return new ResetRequest(model.range, zoneId, points, model.targetValue, current, new ValueBounds(min, max),
                projected, model.hasData, model.referenceValue);
    }
}
