package unnamed;

/**
 * How a quantity chart's x axis reads its offsets (ResetWindowFactory gives one per reset cycle):
 * days since the start, the time of day, the weekday, or the day of the month.
 */
public enum TimeRangeType {
    LifetimeDate,
    TimeOfDay,
    Weekday,
    DayOfMonth
}
