package unnamed;

import java.time.LocalDate;

public final class GoalDetailsTodoSummary {
    public final ProgressMarker timeStatus;
    public final LocalDate endDate;
    public final int daysProgressPermille;
    public final double tasksProgressPercent;
    public final int totalDoneDaysCount;
    public final int totalTimeLogSeconds;
    public final int todoTaskCount;

    public GoalDetailsTodoSummary(final ProgressMarker timeStatus, final LocalDate endDate, final int daysProgressPermille, final double tasksProgressPercent, final int totalDoneDaysCount, final int totalTimeLogSeconds, final int todoTaskCount) {
        this.timeStatus = timeStatus;
        this.endDate = endDate;
        this.daysProgressPermille = daysProgressPermille;
        this.tasksProgressPercent = tasksProgressPercent;
        this.totalDoneDaysCount = totalDoneDaysCount;
        this.totalTimeLogSeconds = totalTimeLogSeconds;
        this.todoTaskCount = todoTaskCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // timeStatus uses its own equals, so a null timeStatus throws here. Double.compare
            // treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
            return o instanceof GoalDetailsTodoSummary && this.timeStatus.equals(((GoalDetailsTodoSummary) o).timeStatus) && ObjectEquality.equalsNullSafe(this.endDate, ((GoalDetailsTodoSummary) o).endDate) && this.daysProgressPermille == ((GoalDetailsTodoSummary) o).daysProgressPermille && Double.compare(this.tasksProgressPercent, ((GoalDetailsTodoSummary) o).tasksProgressPercent) == 0 && this.totalDoneDaysCount == ((GoalDetailsTodoSummary) o).totalDoneDaysCount && this.totalTimeLogSeconds == ((GoalDetailsTodoSummary) o).totalTimeLogSeconds && this.todoTaskCount == ((GoalDetailsTodoSummary) o).todoTaskCount;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = this.timeStatus.hashCode() * 31;
        final LocalDate endDate = this.endDate;
        return Integer.hashCode(this.todoTaskCount) + ErrorReporter.combineInt(this.totalTimeLogSeconds, ErrorReporter.combineInt(this.totalDoneDaysCount, ErrorReporter.combineDouble(this.tasksProgressPercent, ErrorReporter.combineInt(this.daysProgressPermille, (n + ((endDate == null) ? 0 : endDate.hashCode())) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendIntAndClose(new StringBuilder("GoalDetailsTodoSummary(timeStatus=").append(this.timeStatus).append(", endDate=").append(this.endDate)
                .append(", daysProgressPermille=").append(this.daysProgressPermille).append(", tasksProgressPercent=").append(this.tasksProgressPercent)
                .append(", totalDoneDaysCount=").append(this.totalDoneDaysCount).append(", totalTimeLogSeconds=").append(this.totalTimeLogSeconds)
                .append(", todoTaskCount="), this.todoTaskCount, ')');
    }
}
