/*
 * Click listener for a dialog button that forwards the click, with the stored button index, to a
 * DialogInterface listener and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener3
implements View.OnClickListener {
    public final int kind;
    public final DialogInterface.OnClickListener listener;
    public final MotionAlertDialog dialog;
    public final int which;

    public DialogButtonListener3(DialogInterface.OnClickListener onClickListener, MotionAlertDialog motionAlertDialog, int which, int kind) {
        this.kind = kind;
        this.listener = onClickListener;
        this.dialog = motionAlertDialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int which = this.which;
        MotionAlertDialog dialog = this.dialog;
        DialogInterface.OnClickListener listener = this.listener;
        // Kind 0 tolerates a null listener and still dismisses; every other kind calls the
        // listener without a null check. On both paths the listener runs before dismiss, so it is
        // called while the dialog has not yet been dismissed.
        switch (kind) {
            default: {
                dialog = (MotionAlertDialog) dialog;
                listener.onClick(dialog, which);
                dialog.dismiss();
                return;
            }
            case 0:
        }
        dialog = (SharedAlertDialog) dialog;
        if (listener != null) {
            listener.onClick(dialog, which);
        }
        dialog.dismiss();
    }
}
