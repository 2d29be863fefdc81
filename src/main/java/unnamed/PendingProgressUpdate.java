/*
 * Deferred progress update for one indicator position: it applies the progress when the target has
 * state, and otherwise queues a copy of itself on the target's pending list to be run later.
 */
package unnamed;

public final class PendingProgressUpdate implements DeferredUpdate {

    public final ProgressTarget host;
    public final int position;
    public final int progress;

    public PendingProgressUpdate(ProgressTarget host, int position, int progress) {
        this.host = host;
        this.position = position;
        this.progress = progress;
    }

    @Override
    public final void run() {

        final ProgressState state = this.host.state;
        final int n = this.position;
        final int n2 = this.progress;
        // Queue the update again until the target has its state.
        if (state == null) {
            this.host.pendingUpdates.add(new PendingProgressUpdate(this.host, n, n2));
        } else {
            // 0.99 is added to the progress before it is set, so 3 is shown as 3.99, just short of
            // the next whole step.
            this.host.indicator.setProgress(n, n2 + 0.99f);
        }
    }
}
