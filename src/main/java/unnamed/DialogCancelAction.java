package unnamed;

import android.content.DialogInterface;

/**
 * A cancelled start-up recovery dialog (DeviceInfoHandler.showRecoveryDialog) closes the widget
 * config screen, as its cancel button does.
 */
public final class DialogCancelAction implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DeviceInfoHandler handler;

    public DialogCancelAction(int kind, DeviceInfoHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ((RouteActivity) this.handler.getO()).finish();
    }
}
