package unnamed;

/** A year title row of the done goal's task list: the year and the row's stable id. */
public final class MonthHeader extends ListItem {
    public final int monthCount;
    public final long label;

    public MonthHeader(int year) {
        this.monthCount = year;
        // Year rows take negative ids so they never meet a day row's epoch day.
        this.label = -((long) year) - 1L;
    }
}
