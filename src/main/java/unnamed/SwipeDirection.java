package unnamed;

/**
 * Swipe directions, each tied to a numeric code: 1 right, 2 left.
 */
public enum SwipeDirection {
    TO_RIGHT(1),
    TO_LEFT(2);

    public final int code;

    SwipeDirection(int code) {
        this.code = code;
    }
}
