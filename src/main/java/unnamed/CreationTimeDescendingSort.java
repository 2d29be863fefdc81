/*
 * Singleton sort key passing code 1 to its base; equality goes by class alone, so any instance,
 * even one made through the public constructor, equals INSTANCE and shares its fixed hash.
 */
package unnamed;

public final class CreationTimeDescendingSort extends TaskSortDbType {
    public static final CreationTimeDescendingSort INSTANCE;

    static {
        INSTANCE = new CreationTimeDescendingSort(1);
    }

    public CreationTimeDescendingSort(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CreationTimeDescendingSort;
    }

    @Override
    public int hashCode() {
        return -720469579;
    }

    @Override
    public String toString() {
        return "CreationTimeDescending";
    }
}
