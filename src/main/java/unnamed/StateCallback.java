/*
 * Callbacks for a Retrofit call: one receives the response and one the failure.
 */
package unnamed;

public interface StateCallback {
    void onStateChanged(retrofit2.Call source, retrofit2.Response state);

    void onFailure(retrofit2.Call source, Throwable error);
}
