package unnamed;

/**
 * Nested plain types of ValueComparator's kinds that nothing constructs, imported one by one
 * (kind 3, the crash reporter's event file order, as its served report persistence sorts them).
 */
public final class ValueComparatorTypes {
    private ValueComparatorTypes() {
    }

    /** Kind 3: event files are named "event" and a ten-digit counter, which is the sortable prefix. */
    public static final class FileNames {
        public static final int prefixLength = "event".length() + 10;

        private FileNames() {
        }
    }
}
