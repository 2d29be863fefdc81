/*
 * Holds one shared CallbackDispatcher created from three empty strings.
 */
package unnamed;

public abstract class DatabaseConstants {
    public static final CallbackDispatcher EMPTY = CallbackDispatcher.create("", "", "");
}
