package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/**
 * The summary of a goal's done tab as GoalReviewStateHandler shows it: the review's title (emoji)
 * and words, the days it ran, the duration, its start and end dates, the counts of done, undone
 * and quit root tasks, and the selected tab.
 */
public final class GoalStatistics {
    public final String title;
    public final String subtitle;
    public final int totalDays;
    public final int durationMinutes;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final int doneCount;
    public final int undoCount;
    public final int quitCount;
    public final StepResult state;

    public GoalStatistics(String title, String subtitle, int totalDays, int durationMinutes, LocalDate startDate,
            LocalDate endDate, int doneCount, int undoCount, int quitCount, StepResult state) {
        this.title = title;
        this.subtitle = subtitle;
        this.totalDays = totalDays;
        this.durationMinutes = durationMinutes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.doneCount = doneCount;
        this.undoCount = undoCount;
        this.quitCount = quitCount;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalStatistics)) return false;
        GoalStatistics that = (GoalStatistics) other;
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && totalDays == that.totalDays && durationMinutes == that.durationMinutes
                && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate)
                && doneCount == that.doneCount && undoCount == that.undoCount && quitCount == that.quitCount
                && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, totalDays, durationMinutes, startDate, endDate, doneCount, undoCount,
                quitCount, state);
    }
}
