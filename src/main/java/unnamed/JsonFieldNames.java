/*
 * Holds one shared dispatcher built from six short field-name strings.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final CallbackDispatcher FIELD_NAMES = CallbackDispatcher.of("s", "e", "o", "nm", "m", "hd");
}
