/*
 * Four directions, each with a fixed code from 1 through 4.
 */
package unnamed;

public enum Direction {
    LEFT_TO_RIGHT(1),
    RIGHT_TO_LEFT(2),
    TOP_TO_BOTTOM(3),
    BOTTOM_TO_END(4);

    public final int code;

    Direction(int code) {
        this.code = code;
    }
}
