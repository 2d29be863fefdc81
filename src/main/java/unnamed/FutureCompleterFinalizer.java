/*
 * When this object is garbage collected, it fails a held future that is still pending, so waiters
 * do not hang forever. If no value was ever set, it also completes the cancellation result with
 * null.
 */
package unnamed;

public final class FutureCompleterFinalizer {
    public Object tag;
    public CompletableFutureHolder holder;
    public ResolvableResult cancellationResult;
    public boolean attemptedSetting;

    @Override
    public final void finalize() {
        CompletableFutureHolder completableFutureHolder = this.holder;
        if (completableFutureHolder != null) {
            CompleterResult result = completableFutureHolder.delegate;
            // Only a future that is not done is failed; one that has already completed keeps its
            // result.
            if (!result.isDone()) {
                result.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
            }
        }
        // The cancellation result is touched only when attemptedSetting is still false.
        if (!this.attemptedSetting) {
            CompleterResult cancellation = this.cancellationResult;
            if (cancellation != null) {
                cancellation.set(null);
            }
        }
    }
}
