package unnamed;

/**
 * The month task-list sheet's arguments as text: the month shown (yyyy-MM) and the tapped day
 * (yyyy-MM-dd). MonthTaskListDialogFragment reads them from the route payload or, without one,
 * from the plain "yearMonth" and "targetDate" arguments DateSelectionHandler puts.
 */
public final class MonthDateArgs {
    public final String yearMonth;
    public final String targetDate;

    public MonthDateArgs(String yearMonth, String targetDate) {
        this.yearMonth = yearMonth;
        this.targetDate = targetDate;
    }
}
