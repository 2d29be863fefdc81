/*
 * Sort-order marker whose shared instance passes code 4 to TaskSortDbType.
 */
package unnamed;

public final class EndTimeAscendingOrder extends TaskSortDbType
{
    public static final EndTimeAscendingOrder endTimeAscending;
    
    public EndTimeAscendingOrder(final int n) {
        super(n);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality is by class alone, so any instance equals the shared one whatever its
        // constructor argument; the hash is a fixed constant to match.
        return this == o || o instanceof EndTimeAscendingOrder;
    }
    
    @Override
    public final int hashCode() {
        return -869576319;
    }
    
    @Override
    public final String toString() {
        return "EndTimeAscending";
    }
    
    static {
        endTimeAscending = new EndTimeAscendingOrder(4);
    }
}
