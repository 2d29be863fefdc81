/*
 * Holds everything one task-list card shows for a date as 16 final values, and compares two
 * contents by those values rather than by identity. equals and hashCode both read the same array
 * from values(), so equal contents always hash alike.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * What a task-list-at-date card shows (TaskListAtDateTaskCardUiModel.content): position is the
 * depth in its task tree (0 = first card of a group); progressValue and quantityValue are null
 * when the task has no quantity.
 */
public final class TaskCardContent {
    public final WeekStartSnapshot weekSnapshot;
    public final DetailTaskTree taskDetail;
    public final int position;
    public final TaskStatus status;
    public final LocalDate date;
    public final boolean lastInGroup;
    public final String goalTitle;
    public final GoalThemeColor goalColor;
    public final boolean showTrailingIcon;
    public final int remainingDays;
    public final int loggedMinutes;
    public final TaskListAtDateCheckboxState checkboxState;
    public final int completedCount;
    public final Float progressValue;
    public final Double quantityValue;
    public final boolean showFlag;

    public TaskCardContent(WeekStartSnapshot weekSnapshot, DetailTaskTree taskDetail, int position, TaskStatus status, LocalDate date, boolean lastInGroup, String goalTitle, GoalThemeColor goalColor, boolean showTrailingIcon, int remainingDays, int loggedMinutes, TaskListAtDateCheckboxState checkboxState, int completedCount, Float progressValue, Double quantityValue, boolean showFlag) {
        this.weekSnapshot = weekSnapshot;
        this.taskDetail = taskDetail;
        this.position = position;
        this.status = status;
        this.date = date;
        this.lastInGroup = lastInGroup;
        this.goalTitle = goalTitle;
        this.goalColor = goalColor;
        this.showTrailingIcon = showTrailingIcon;
        this.remainingDays = remainingDays;
        this.loggedMinutes = loggedMinutes;
        this.checkboxState = checkboxState;
        this.completedCount = completedCount;
        this.progressValue = progressValue;
        this.quantityValue = quantityValue;
        this.showFlag = showFlag;
    }

    /**
     * Boxes the ints and booleans so every field can go through Arrays.equals and Arrays.hashCode;
     * a field added to the class but not to this array is ignored by equality, so a change in it
     * would not make two contents differ.
     */
    private Object[] values() {
        return new Object[] {weekSnapshot, taskDetail, position, status, date, lastInGroup, goalTitle, goalColor, showTrailingIcon, remainingDays, loggedMinutes, checkboxState, completedCount, progressValue, quantityValue, showFlag};
    }

    @Override
    public boolean equals(Object other) {
        // Elements are compared pairwise with equals, so two null progressValue entries match, and
        // a boxed Float compares bits: NaN equals NaN while 0.0f and -0.0f differ.
        return this == other || other instanceof TaskCardContent && Arrays.equals(values(), ((TaskCardContent) other).values());
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds the 16 values in order as 31 times the running hash plus each
        // element's hash, using 0 for a null element.
        return Arrays.hashCode(values());
    }
}
