/*
 * Gives a capacity hint for building a list from an iterable. A Collection reports its exact size,
 * and any other iterable falls back to the caller's default. The other five size methods only
 * delegate to collectionSizeOrDefault, so all six return the same value for the same arguments.
 */
package unnamed;

import java.util.Collection;

/**
 * The initial capacity for a list built from an iterable: its size when it is a collection, else
 * the given default.
 */
public final class CollectionSizes {

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A three-element list gives 3 whatever the default is, while a plain Iterable that is not
        // a Collection gives the default, such as 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Never returns normally; the ArithmeticException it raises carries a fixed count-overflow
     * message.
     */
    public static void throwSumOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
