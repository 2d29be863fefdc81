/*
 * Singleton sort choice passing 9 to TaskSortDbType; equality checks only the class, so every
 * instance equals INSTANCE and all hash to 9.
 */
package unnamed;

public final class TitleDescendingSort extends TaskSortDbType {
    public static final TitleDescendingSort INSTANCE = new TitleDescendingSort(9);

    public TitleDescendingSort(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TitleDescendingSort;
    }

    @Override
    public final int hashCode() {
        return 9;
    }

    @Override
    public final String toString() {
        return "TitleDescending";
    }
}
