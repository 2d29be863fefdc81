/*
 * A shared completion callback that does nothing when completion is reported.
 */
package unnamed;

public final class NoOpCallback implements CompletionCallback {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onComplete() {
    }
}
