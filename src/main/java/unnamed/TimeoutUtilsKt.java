package unnamed;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;

/**
 * The statistics-period reducer and its UI-state projection, as StatisticsPeriodViewModel calls
 * them.
 */
public final class TimeoutUtilsKt {

    private TimeoutUtilsKt() {
    }

    /**
     * Applies action to selection. changed is false when the result equals selection.
     */
    public static StatisticsReduceResult reduce(StatisticsPeriodSelection selection, StatisticsPeriodAction action) {
        StatisticsPeriodSelection next;
        if (action instanceof RestoreSnapshot) {
            StatisticsPeriodRestoreSnapshot snapshot = ((RestoreSnapshot) action).snapshot;
            next = new StatisticsPeriodSelection(snapshot.activePeriod, snapshot.anchors);
        } else if (action instanceof SelectPreviousAction) {
            next = withActiveAnchor(selection, -1, null);
        } else if (action instanceof SelectTodayAction) {
            // The pages' next arrow: one period on, never past the period holding today.
            next = toUiState(selection, LocalDate.now()).projection.canNavigateNext ? withActiveAnchor(selection, 1, null) : selection;
        } else if (action instanceof PeriodSelectedEvent) {
            next = new StatisticsPeriodSelection(((PeriodSelectedEvent) action).period, selection.anchors);
        } else {
            throw new IllegalArgumentException(String.valueOf(action));
        }
        return new StatisticsReduceResult(next, !next.equals(selection));
    }

    /**
     * Moves the active page's anchor by step periods, or to today's period when today is given.
     */
    private static StatisticsPeriodSelection withActiveAnchor(StatisticsPeriodSelection selection, int step, LocalDate today) {
        StatisticsPeriodAnchors a = selection.anchors;
        LocalDate daily = a.daily;
        LocalDate weekly = a.weekly;
        YearMonth monthly = a.monthly;
        Year yearly = a.yearly;
        switch (selection.periodType) {
            case DAILY:
                daily = today != null ? today : daily.plusDays(step);
                break;
            case WEEKLY:
                weekly = today != null ? today : weekly.plusWeeks(step);
                break;
            case MONTHLY:
                monthly = today != null ? YearMonth.from(today) : monthly.plusMonths(step);
                break;
            default:
                yearly = today != null ? Year.from(today) : yearly.plusYears(step);
                break;
        }
        return new StatisticsPeriodSelection(selection.periodType, new StatisticsPeriodAnchors(daily, weekly, monthly, yearly));
    }

    /**
     * The active page's anchor; forward navigation is allowed while that anchor's period ends
     * before the period holding date.
     */
    public static StatisticsPeriodUiState toUiState(StatisticsPeriodSelection selection, LocalDate date) {
        StatisticsPeriodAnchors a = selection.anchors;
        Object anchor;
        boolean canNavigateNext;
        switch (selection.periodType) {
            case DAILY:
                anchor = a.daily;
                canNavigateNext = a.daily.isBefore(date);
                break;
            case WEEKLY:
                anchor = a.weekly;
                canNavigateNext = !a.weekly.plusWeeks(1).isAfter(date);
                break;
            case MONTHLY:
                anchor = a.monthly;
                canNavigateNext = a.monthly.isBefore(YearMonth.from(date));
                break;
            default:
                anchor = a.yearly;
                canNavigateNext = a.yearly.isBefore(Year.from(date));
                break;
        }
        return new StatisticsPeriodUiState(selection.periodType, new StatisticsPeriodAnchorProjection(anchor, canNavigateNext), date);
    }

    /**
     * The analytics event name of a task editor event.
     */
    public static String eventNameOf(TaskEditorAnalytics analytics) {
        if (analytics instanceof QuantityTypeAnalytics) {
            return "task_change_quantity_progress_func";
        }
        if (analytics instanceof QuantityActionTracked) {
            return ((QuantityActionTracked) analytics).kind.key;
        }
        if (analytics instanceof SubtaskAnalytics) {
            return "task_quantity_include_subtasks_on";
        }
        return "task_quantity_on";
    }

    /**
     * The "task_quantity_type" value of a progress calculation type.
     */
    public static String quantityTypeName(com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType quantityType) {
        return quantityType == com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType.AddUp ? "addUp" : "update";
    }

    /**
     * The "create_task" parameters of a saved task's summary; a task without an analytics source
     * is reported as "unknown".
     */
    public static java.util.Map<String, String> paramsOf(SaveSummary summary) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put("source_view", summary.getSource() != null ? summary.getSource() : "unknown");
        params.put("progress_mode", summary.getKind().name());
        params.put("quantity_total", String.valueOf(summary.getTotal()));
        params.put("quantity_unit", String.valueOf(summary.getUnit()));
        params.put("date_kind", summary.getDateKind().name());
        params.put("has_loop", String.valueOf(summary.getHasLoop()));
        params.put("loop_type", String.valueOf(summary.getLoopType()));
        return params;
    }
}
