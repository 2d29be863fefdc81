/*
 * Builds a TaskSummary from a task tree for a given date and week start, passing the title through
 * labelFormatter.
 */
package unnamed;

import android.content.Context;

import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class TaskSummaryFactory {
    public final FactorySwitchFunction labelFormatter;

    public TaskSummaryFactory(Context context) {
        this.labelFormatter = new FactorySwitchFunction(context, 3);
    }

    public final TaskSummary createSummary(DetailTaskTree detailTree, LocalDate selectedDate, DayOfWeek firstDayOfWeek) {
        TaskQuantityInfo quantityInfo = detailTree.quantityInfo;
        Task task = detailTree.task;
        // Both progress values are null when the task has no quantity info. Otherwise the percent
        // comes from toPercent on the quantity progress and the progress from getProgressFloat,
        // each truncated toward zero, so 66.7 becomes 66.
        Integer percent = quantityInfo != null ? Integer.valueOf((int) (float) detailTree.toPercent(detailTree.getQuantityProgress(selectedDate, firstDayOfWeek))) : null;
        Integer progress = detailTree.quantityInfo != null ? Integer.valueOf((int) detailTree.getProgressFloat(selectedDate, firstDayOfWeek)) : null;
        return new TaskSummary(task.getId().toString(), (String) this.labelFormatter.invoke(task.getTitle()), task.getNeedNotification(), task.getStartDate(), task.getEndDate(), task.getStartTimeMinutes(), task.getEndTimeMinutes(), detailTree.isDone(), detailTree.isQuit(), detailTree.isEnabled(), percent, progress);
    }
}
