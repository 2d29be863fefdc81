package unnamed;

/** A year title row of the done goal's task list: the year and the row's stable id. */
public final class MonthHeader extends ListItem {
    public final int monthCount;
    public final long label;

    public MonthHeader(int year) {
        this.monthCount = year;
        // Stable ids are FNV-style hashes of the year, as the completed goals list makes them.
        long id = (0xcbf29ce48422276aL ^ year) * 1099511628211L;
        this.label = id == -1L ? Long.MIN_VALUE : id;
    }
}
