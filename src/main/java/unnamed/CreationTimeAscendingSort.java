/*
 * A stored task sort code, shared as INSTANCE, built with the value 5. Equality depends on the
 * class alone, and hashCode returns that same 5. toString drops the Sort suffix.
 */
package unnamed;

public final class CreationTimeAscendingSort extends TaskSortDbType {
    public static final CreationTimeAscendingSort INSTANCE = new CreationTimeAscendingSort(5);

    public CreationTimeAscendingSort(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreationTimeAscendingSort;
    }

    @Override
    public final int hashCode() {
        return 5;
    }

    @Override
    public final String toString() {
        return "CreationTimeAscending";
    }
}
