package unnamed;

/** The shared order of a task's day logs (DayLogComparator). */
public final class DayLogOrdering {
    public static final DayLogComparator COMPARATOR = new DayLogComparator();

    private DayLogOrdering() {
    }
}
