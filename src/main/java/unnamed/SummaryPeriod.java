package unnamed;

/**
 * The period a summary notification covers (DailySummaryNotifier sends the daily one).
 */
public enum SummaryPeriod {
    Daily
}
