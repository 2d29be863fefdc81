package unnamed;

/**
 * Single-method callback that receives one value of any type.
 */
public interface ValueListener {
    void onValue(Object value);
}
