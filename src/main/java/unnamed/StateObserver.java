package unnamed;

/**
 * Target of CallbackDispatcher2 kinds 14, 15, 17 and 18: receives each observed state.
 */
public interface StateObserver {
    Object invoke(Object state);
}
