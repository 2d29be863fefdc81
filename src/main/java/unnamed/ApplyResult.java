package unnamed;

public enum ApplyResult {
    Applied,
    Failed;

    /**
     * Cancels the task timer's seed alarm through its two steps (TaskTimerAlarmCanceler's variant
     * 2, which nothing builds). What the steps do shows nowhere.
     */
    public static void cancelSeedAlarm(TaskTimerAlarmCancelerTypes.ContextTask first, TaskTimerAlarmCancelerTypes.ContextTask second) {
        throw new UnsupportedOperationException("seed alarm cancellation");
    }
}
