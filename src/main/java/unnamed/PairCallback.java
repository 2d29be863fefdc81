/*
 * Callback that receives two untyped values in a single call.
 */
package unnamed;

public interface PairCallback {
    void accept(Object value1, Object value2);
}
