/*
 * Undoes one back-callback registration. cancel removes the callback from the dispatcher's counter
 * and drops this handle from the callback's cancellables. On SDK 33 and later it also clears the
 * callback's callback field and calls the dispatcher's c.
 */
package unnamed;

import android.os.Build;

public final class BackCallbackCancelable implements CancelHandle {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final BackCallback callback;

    public BackCallbackCancelable(androidx.activity.OnBackPressedDispatcher dispatcher, BackCallback backCallback) {
        // getClass() throws NullPointerException on null, so a null callback fails at
        // construction.
        backCallback.getClass();
        this.dispatcher = dispatcher;
        this.callback = backCallback;
    }

    @Override
    public final void cancel() {
        androidx.activity.OnBackPressedDispatcher backDispatcher = this.dispatcher;
        Counter counter = backDispatcher.b;
        BackCallback backCallback = this.callback;
        counter.remove(backCallback);
        backCallback.getClass();
        backCallback.cancellables.remove(this);
        // Below SDK 33, cancel stops after the two removals.
        if (Build.VERSION.SDK_INT >= 33) {
            backCallback.callback = null;
            backDispatcher.c();
        }
    }
}
