package unnamed;

/**
 * The plain type SwipeState's target field names. Nothing in the program builds a SwipeState
 * (only EntityComparator kind 11 orders them by pointer id), and nothing reads the target.
 */
public final class SwipeStateTypes {
    private SwipeStateTypes() {
    }

    /** What one gesture acts on. */
    public interface SwipeTarget {
    }
}
