/*
 * Holds one shared dispatcher for the "mm" minute pattern, created once when the class loads.
 */
package unnamed;

public abstract class TimeFormats {

    public static final CallbackDispatcher MINUTE_PATTERN = CallbackDispatcher.create("", "mm", "");
}
