package unnamed;

import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SharedHelpers {
    /**
     * The weekly check-in grid that ParcelUtils2.buildCheckInTasks plans: one record per root task
     * of each goal, in list order, with one cell for each day of the week that holds date (from
     * firstDayOfWeek to six days later). titleOf turns a task title into the shown one
     * (FactorySwitchFunction 13 gives "unnamed" for an empty title).
     */
    public static ArrayList buildWeeklyTaskGrid(List goals, LocalDate date, DayOfWeek firstDayOfWeek, Function1 titleOf) {
        LocalDate weekStart = date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        ArrayList records = new ArrayList();
        for (GoalDetail detail : (List<GoalDetail>) goals) {
            GoalThemeColor themeColor = detail.goal.getThemeColor();
            Integer color = themeColor != null ? themeColor.getArgb() : null;
            for (DetailTaskTree root : (Iterable<DetailTaskTree>) detail.getRootTasks()) {
                Task task = root.task;
                TaskLoopInfo loopInfo = root.loopInfo;
                // No loop info counts as a frequency of 0, as the task detail widget reads it.
                int frequencyTimes = loopInfo != null ? loopInfo.getFrequencyTimes() : 0;
                ArrayList cells = new ArrayList(7);
                for (int i = 0; i < 7; i++) {
                    LocalDate day = weekStart.plusDays(i);
                    // A skip wins over the log; a done day counts as done even when not scheduled.
                    WidgetCheckInTaskCellStatus status;
                    if (root.isSkipped(day)) {
                        status = WidgetCheckInTaskCellStatus.Skipped;
                    } else if (root.isDoneOn(day, firstDayOfWeek, new SingletonFactory(7))) {
                        status = WidgetCheckInTaskCellStatus.Done;
                    } else if (root.isScheduledOn(day, firstDayOfWeek, new SingletonFactory(7))) {
                        status = WidgetCheckInTaskCellStatus.Scheduled;
                    } else {
                        status = WidgetCheckInTaskCellStatus.NotScheduled;
                    }
                    cells.add(new CheckInCellRecord(day, status, root.getCountOn(day), frequencyTimes));
                }
                records.add(new CheckInTaskRecord(task.getId(), (String) titleOf.invoke(task.getTitle()), color, task.getUserId(),
                        new WidgetTaskShapeFacts(root.isEnabled(), root.isQuantityBased()), cells));
            }
        }
        return records;
    }
    /**
     * The goal editor's date picker quick items as the picker's buttons: today, the goal's start
     * date and the end of the year jump to their date; AddDays moves the selected date by that
     * many days. Labels come from the editor's DateLabels (30, 60 and 90 days).
     */
    public static NamedEntity[] mapToItems(List quickItems, DateLabels labels) {
        NamedEntity[] items = new NamedEntity[quickItems.size()];
        for (int i = 0; i < items.length; i++) {
            Object item = quickItems.get(i);
            if (item instanceof TodayQuickItem) {
                items[i] = new SingleDateState(labels.today, ((TodayQuickItem) item).date);
            } else if (item instanceof StartOfYear) {
                items[i] = new SingleDateState(labels.goalStartDate, ((StartOfYear) item).date);
            } else if (item instanceof EndOfYear) {
                items[i] = new SingleDateState(labels.endOfYear, ((EndOfYear) item).date);
            } else {
                int days = ((AddDays) item).days;
                String label = days == 30 ? labels.in30Days : days == 60 ? labels.in60Days : labels.in90Days;
                items[i] = new DateRangeOffsetState(label, new kotlin.Triple<>(0, 0, days));
            }
        }
        return items;
    }
}
