package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the animator duration scale setting for a MotionAlertDialog (registered in onStart and
 * while its host is started): a change turns the dialog's window animations on or off again.
 */
public final class SettingsContentObserver extends ContentObserver {
    public final MotionAlertDialog dialog;

    public SettingsContentObserver(MotionAlertDialog dialog, Handler handler) {
        super(handler);
        this.dialog = dialog;
    }

    @Override
    public final void onChange(boolean selfChange) {
        MotionAlertDialog.updateAnimationState(this.dialog);
    }
}
