package unnamed;

/** One entry row under a DayTitle in the month task list (TaskLoaderLambda 2): the day's item as it came. */
public final class DayItem implements CalendarListItem {

    public final Object item;

    public DayItem(Object item) {
        this.item = item;
    }
}
