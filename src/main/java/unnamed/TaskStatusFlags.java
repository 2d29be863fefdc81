package unnamed;

/**
 * What a task's checkbox and clear actions are decided from on one date (WidgetRenderUtils.buildTaskSummary
 * fills it, in this order; TaskActionClickListener and Dispatch.toSnapshot read it). isPastStart is the
 * one value Dispatch.toSnapshot leaves out: the date lies strictly after the task's end (or start).
 */
public final class TaskStatusFlags {
    public final boolean isQuantityTask;
    public final boolean isDone;
    public final boolean isQuit;
    public final boolean isLoopTask;
    public final boolean isCustomFrequencyTask;
    public final boolean isPastStart;
    public final boolean isScheduledAtDate;
    public final boolean isLoopSkippedAtDate;
    public final boolean isLoopDoneAtDate;
    public final double quantityDailyProgressPercentage;
    public final String quantityValueOfDateText;
    public final boolean quantityValueOfDateIsZero;
    public final int customFrequencyCheckInTimes;
    public final int customFrequencyTotalTimes;

    public TaskStatusFlags(boolean isQuantityTask, boolean isDone, boolean isQuit, boolean isLoopTask,
            boolean isCustomFrequencyTask, boolean isPastStart, boolean isScheduledAtDate, boolean isLoopSkippedAtDate,
            boolean isLoopDoneAtDate, double quantityDailyProgressPercentage, String quantityValueOfDateText,
            boolean quantityValueOfDateIsZero, int customFrequencyCheckInTimes, int customFrequencyTotalTimes) {
        this.isQuantityTask = isQuantityTask;
        this.isDone = isDone;
        this.isQuit = isQuit;
        this.isLoopTask = isLoopTask;
        this.isCustomFrequencyTask = isCustomFrequencyTask;
        this.isPastStart = isPastStart;
        this.isScheduledAtDate = isScheduledAtDate;
        this.isLoopSkippedAtDate = isLoopSkippedAtDate;
        this.isLoopDoneAtDate = isLoopDoneAtDate;
        this.quantityDailyProgressPercentage = quantityDailyProgressPercentage;
        this.quantityValueOfDateText = quantityValueOfDateText;
        this.quantityValueOfDateIsZero = quantityValueOfDateIsZero;
        this.customFrequencyCheckInTimes = customFrequencyCheckInTimes;
        this.customFrequencyTotalTimes = customFrequencyTotalTimes;
    }
}
