package unnamed;

/**
 * An entry of a progress list; EntityComparator kind 9 orders entries by sortValue, highest first.
 */
public final class ProgressEntry {
    public final Comparable sortValue;

    public ProgressEntry(Comparable sortValue) {
        this.sortValue = sortValue;
    }
}
