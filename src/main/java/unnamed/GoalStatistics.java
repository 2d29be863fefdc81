package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/**
 * The summary of a goal's done tab: its review emoji and words, the days it ran and was paused,
 * its start and end dates, the counts of done, open and quit root tasks, and the selected tab.
 */
public final class GoalStatistics {
    public final String label;
    public final String note;
    public final int totalDaysBetween;
    public final int pausedCount;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final int doneCount;
    public final int todoCount;
    public final int quitCount;
    public final StepResult selectedTab;

    public GoalStatistics(String label, String note, int totalDaysBetween, int pausedCount, LocalDate startDate,
            LocalDate endDate, int doneCount, int todoCount, int quitCount, StepResult selectedTab) {
        this.label = label;
        this.note = note;
        this.totalDaysBetween = totalDaysBetween;
        this.pausedCount = pausedCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.doneCount = doneCount;
        this.todoCount = todoCount;
        this.quitCount = quitCount;
        this.selectedTab = selectedTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalStatistics)) return false;
        GoalStatistics that = (GoalStatistics) other;
        return Objects.equals(label, that.label) && Objects.equals(note, that.note)
                && totalDaysBetween == that.totalDaysBetween && pausedCount == that.pausedCount
                && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate)
                && doneCount == that.doneCount && todoCount == that.todoCount && quitCount == that.quitCount
                && selectedTab == that.selectedTab;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, note, totalDaysBetween, pausedCount, startDate, endDate, doneCount, todoCount,
                quitCount, selectedTab);
    }
}
