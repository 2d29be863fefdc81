/*
 * Mutable box holding one String value, with no logic of its own.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
