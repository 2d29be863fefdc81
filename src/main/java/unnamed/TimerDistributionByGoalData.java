package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The goal part of a yearly report (YearlyUiState's second value): the goals the report was made
 * from, the dates it covers, the day it was made on, and the check a computation over them runs
 * between steps (the yearly scan, MultiCaseSuspendLambda 20, hands its job's ensureActive).
 * YearlyUiState compares it by reference.
 */
public final class TimerDistributionByGoalData {
    public final List goals;
    /** A DateRange from the yearly scan; the empty initial state gives a (today, today) pair. */
    public final Object dateRange;
    public final LocalDate today;
    public final Function0 ensureActive;

    public TimerDistributionByGoalData(List goals, Object dateRange, LocalDate today, Function0 ensureActive) {
        this.goals = goals;
        this.dateRange = dateRange;
        this.today = today;
        this.ensureActive = ensureActive;
    }
}
