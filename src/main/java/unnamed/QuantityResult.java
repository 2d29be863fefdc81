package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * What TaskQuantityDataDialogFragment.computeChartData hands to refresh: the task, the week start,
 * the task's own reset cycle, today, the shown period ([first, second] LocalDates, may be null) and
 * the chart data (null when there is nothing to plot).
 */
public final class QuantityResult {
    public final DetailTaskTree task;
    public final DayOfWeek weekStart;
    public final TaskQuantityResetCycle resetCycle;
    public final LocalDate today;
    public final ObjectPair period;
    public final ResetRequest chartData;

    public QuantityResult(DetailTaskTree task, DayOfWeek weekStart, TaskQuantityResetCycle resetCycle, LocalDate today,
                          ObjectPair period, ResetRequest chartData) {
        this.task = task;
        this.weekStart = weekStart;
        this.resetCycle = resetCycle;
        this.today = today;
        this.period = period;
        this.chartData = chartData;
    }
}
