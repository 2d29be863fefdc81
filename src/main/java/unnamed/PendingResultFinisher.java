/*
 * Finishes a broadcast receiver's pending result when run, letting work that outlived onReceive
 * report completion. Every kind value takes the same path, so kind doesn't change behaviour.
 */
package unnamed;

import android.content.BroadcastReceiver;

public final class PendingResultFinisher implements ResourceHandle {
    public final int kind;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.kind = i;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        switch (i) {
            case 0:
                // PendingResult.finish throws if called a second time, so each instance should be
                // run at most once.
                pendingResult.finish();
                return;
            case 1:
                pendingResult.finish();
                return;
            default:
                pendingResult.finish();
                return;
        }
    }
}
