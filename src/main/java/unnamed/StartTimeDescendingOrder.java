/*
 * Task sort type that passes 6 to TaskSortDbType, with DESCENDING as its shared instance.
 */
package unnamed;

public final class StartTimeDescendingOrder extends TaskSortDbType {
    public static final StartTimeDescendingOrder DESCENDING = new StartTimeDescendingOrder(6);

    public StartTimeDescendingOrder(int value) {
        super(value);
    }

        /**
         * Every instance equals every other and hashes to one constant, whatever value went to the
         * constructor.
         */
        @Override
    public boolean equals(Object obj) { if (this == obj) return true; if (!(obj instanceof StartTimeDescendingOrder)) return false; return true; }

        @Override
    public int hashCode() { return -1451742986; }

        @Override
    public String toString() { return "StartTimeDescending"; }
}
