/*
 * Holds one ClockProvider; the constructor throws NullPointerException for null.
 */
package unnamed;

public final class WrappedValue {
    public final ClockProvider value;

    public WrappedValue(ClockProvider value) {
        value.getClass();
        this.value = value;
    }
}
