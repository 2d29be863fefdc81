package unnamed;

import java.time.LocalDate;

/**
 * Switches the statistics screen to the page of period (a main-screen route's statistics request, ActionTask 2); the
 * page keeps its own anchor. date is the day the request was handled.
 */
public final class PeriodSelectedEvent implements StatisticsPeriodAction {
    public final StatisticsPeriod period;
    public final LocalDate date;

    public PeriodSelectedEvent(StatisticsPeriod period, LocalDate date) {
        this.period = period;
        this.date = date;
    }
}
