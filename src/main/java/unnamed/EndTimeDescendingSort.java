/*
 * The task sort type stored as database value 7 and shown as EndTimeDescending; one shared
 * INSTANCE, equal to any other instance by class, with hashCode fixed at 7.
 */
package unnamed;

public final class EndTimeDescendingSort extends TaskSortDbType {
    public static final EndTimeDescendingSort INSTANCE = new EndTimeDescendingSort(7);

    public EndTimeDescendingSort(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EndTimeDescendingSort;
    }

    @Override
    public final int hashCode() {
        return 7;
    }

    @Override
    public final String toString() {
        return "EndTimeDescending";
    }
}
