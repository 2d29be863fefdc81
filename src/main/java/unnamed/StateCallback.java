package unnamed;

/**
 * Receives either a new state or a failure, each together with the source that produced it.
 */
public interface StateCallback {
    void onStateChanged(CoroutineContext2 source, CurrencyFormatter state);

    void onFailure(CoroutineContext2 source, Throwable error);
}
