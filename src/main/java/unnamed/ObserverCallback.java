package unnamed;

/**
 * Target of CallbackDispatcher2 kinds 2 to 4: receives each observed value.
 */
public interface ObserverCallback {
    Object invoke(Object value);
}
