/*
 * Holds a shared dispatcher built from the three short keys nm, r and hd.
 */
package unnamed;

public abstract class JsonFieldNames2 {
    public static final CallbackDispatcher FIELD_NAMES = CallbackDispatcher.of("nm", "r", "hd");
}
