/*
 * Supplies the current wall-clock time, in epoch milliseconds, wrapped as a TimeMark.
 */
package unnamed;

import unnamed.Clock2Types.TimeMark;

public final class Clock2 {
    public static final Clock2 INSTANCE = new Clock2();

    public static TimeMark now() {
        return new TimeMark(System.currentTimeMillis());
    }
}
