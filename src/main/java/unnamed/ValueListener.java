/*
 * Lets an onValue callback serve as a lifecycle Observer by forwarding onChanged.
 */
package unnamed;

public interface ValueListener extends androidx.lifecycle.Observer<Object> {
    void onValue(Object value);

    @Override
    default void onChanged(Object value) {
        onValue(value);
    }
}
