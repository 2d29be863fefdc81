package unnamed;

/**
 * The span a progress details card covers, chosen from its day count: one day, up to a week, or
 * longer.
 */
public enum ProgressPeriod {
    DAILY,
    WEEKLY,
    MONTHLY
}
