package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleObserver;

/**
 * Once the start-up recovery dialog is gone, its lifecycle observer is taken off the screen
 * (DeviceInfoHandler.showRecoveryDialog).
 */
public final class DialogDismissAction implements DialogInterface.OnDismissListener {
    public final DeviceInfoHandler handler;
    public final int kind;
    public final LifecycleObserver observer;

    public DialogDismissAction(DeviceInfoHandler handler, int kind, LifecycleObserver observer) {
        this.handler = handler;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((RouteActivity) this.handler.getO()).getLifecycle().removeObserver(this.observer);
    }
}
