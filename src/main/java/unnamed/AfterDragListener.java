package unnamed;

import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a drag on the timer-data chart ends: the header shows the totals of the period then in
 * view. lowestVisibleX over a period's x span is the period's index, rounded to the nearest one when
 * the drag stops part-way (7 units a week, 30 a month, 12 a year).
 */
public final class AfterDragListener implements Function0 {
    public final ChartState state;
    public final List timeLogs;
    public final DayOfWeek weekStart;
    public final TimerDataDialogFragment fragment;
    public final int tab;

    public AfterDragListener(ChartState state, List timeLogs, DayOfWeek weekStart, TimerDataDialogFragment fragment, int tab) {
        this.state = state;
        this.timeLogs = timeLogs;
        this.weekStart = weekStart;
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        TimerDataDialogBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        float lowestX = ((CustomBarChart) binding.graph).getLowestVisibleX();
        ChartState state = this.state;
        LocalDate start;
        LocalDate end;
        switch (state.period) {
            case Week:
                start = state.startDate.plusWeeks(Math.round(lowestX / 7.0f));
                end = start.plusDays(6L);
                break;
            case Month: {
                YearMonth month = YearMonth.from(state.startDate).plusMonths(Math.round(lowestX / 30.0f));
                start = month.atDay(1);
                end = month.atEndOfMonth();
                break;
            }
            default: {
                int year = state.startDate.getYear() + Math.round(lowestX / 12.0f);
                start = LocalDate.of(year, 1, 1);
                end = LocalDate.of(year, 12, 31);
                break;
            }
        }
        // The logs are split by isCurrentTask into the two stack slots, as when the chart was built.
        ArrayList currentLogs = new ArrayList();
        ArrayList otherLogs = new ArrayList();
        for (Object log : this.timeLogs) {
            if (((TaskDetailsTimeLogPlan) log).isCurrentTask) {
                currentLogs.add(log);
            } else {
                otherLogs.add(log);
            }
        }
        ChartRange range = WidgetCalendarUtils.sumInRange(start, end, WidgetCalendarUtils.sumByDate(currentLogs), WidgetCalendarUtils.sumByDate(otherLogs));
        this.fragment.updateHeader(this.tab, range.start, range.currentTaskSeconds, range.subTaskSeconds, this.weekStart);
        return Unit.INSTANCE;
    }
}
