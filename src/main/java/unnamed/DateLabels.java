package unnamed;

/**
 * The labels of the goal editor's quick date choices, in the order CreateEditGoalActivity
 * builds them: today, in 30, 60 and 90 days, the goal's start date, the end of the year.
 */
public final class DateLabels {
    public final String today;
    public final String in30Days;
    public final String in60Days;
    public final String in90Days;
    public final String goalStartDate;
    public final String endOfYear;

    public DateLabels(String today, String in30Days, String in60Days, String in90Days, String goalStartDate, String endOfYear) {
        this.today = today;
        this.in30Days = in30Days;
        this.in60Days = in60Days;
        this.in90Days = in90Days;
        this.goalStartDate = goalStartDate;
        this.endOfYear = endOfYear;
    }
}
