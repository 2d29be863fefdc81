package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * The start-up recovery dialog's buttons (DeviceInfoHandler.showRecoveryDialog): kind 6, retry,
 * runs the retry action (DispatchLambda 20, the recovery flow again); kind 5, cancel, closes the
 * widget config screen, which cannot be set up without the start-up.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 6) {
            ((Function0) this.target).invoke();
            return;
        }
        ((RouteActivity) ((DeviceInfoHandler) this.target).getO()).finish();
    }
}
