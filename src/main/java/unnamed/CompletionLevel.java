package unnamed;

/**
 * How much of a day's tasks were completed, in the bands StatisticsScreenUpdater picks its daily
 * review by.
 */
public enum CompletionLevel {
    Zero,
    UpToTwentyPercent,
    UpToHalf,
    UpToSeventyPercent,
    UpToEightyPercent,
    BelowComplete,
    Complete
}
