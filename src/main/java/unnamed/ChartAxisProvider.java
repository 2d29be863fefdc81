package unnamed;

/**
 * The x axis of a quantity chart: its window (offsets from the window's origin, label count,
 * granularity, mode) and the zone the points' days are counted in. ResetCycleEntry builds the
 * window per reset cycle; TaskQuantityDataDialogFragment.toChartEntry and PeriodAxisFormatter read it.
 */
public abstract class ChartAxisProvider {
    public final int kind;
    /** The zone (a java.time.ZoneId) days are counted in. */
    public final Object zone;

    protected ChartAxisProvider(int kind, Object zone) {
        this.kind = kind;
        this.zone = zone;
    }

    /** The window this provider built. */
    public abstract ResetWindow getCache();

    public final ResetWindow axisConfig() {
        return getCache();
    }
}
