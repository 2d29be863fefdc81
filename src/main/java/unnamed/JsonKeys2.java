/*
 * Holds one shared CallbackDispatcher built from five fixed key strings.
 */
package unnamed;

public abstract class JsonKeys2 {
    public static final CallbackDispatcher keys = CallbackDispatcher.of("nm", "p", "s", "hd", "d");
}
