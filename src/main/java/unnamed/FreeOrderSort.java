/*
 * Sort type singleton holding stored value 3. Every FreeOrderSort is equal to every other and
 * hashes to 3, whatever value its constructor received.
 */
package unnamed;

public final class FreeOrderSort extends TaskSortDbType {
    public static final FreeOrderSort INSTANCE = new FreeOrderSort(3);

    public FreeOrderSort(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FreeOrderSort;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "FreeOrder";
    }
}
