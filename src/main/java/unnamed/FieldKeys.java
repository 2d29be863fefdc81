/*
 * Holds one shared CallbackDispatcher built from four short key strings.
 */
package unnamed;

public abstract class FieldKeys {
    public static final CallbackDispatcher keyNames = CallbackDispatcher.of("nm", "ind", "ks", "hd");
}
