package unnamed;

import java.util.Comparator;

/**
 * A collection kept in the order of its comparator (RelaxUtils.isSameComparator compares it).
 */
public abstract class SortedCollection {
    public Comparator comparator;
}
