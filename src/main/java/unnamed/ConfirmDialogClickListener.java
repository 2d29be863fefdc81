/*
 * Dialog button listener that dismisses a SharedAlertDialog and then passes the presenter a yes or
 * no answer chosen by kind.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final SharedAlertDialog dialog;
    public final ConfirmDialogHost presenter;

    public ConfirmDialogClickListener(SharedAlertDialog dialog, ConfirmDialogHost presenter, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Kind 0 falls out of the switch to report true; every other kind reports false. Dismissal
        // runs before the callback in both paths.
        switch (this.kind) {
            default: {
                this.dialog.dismiss();
                this.presenter.onConfirmResult(false);
                return;
            }
            case 0:
        }
        this.dialog.dismiss();
        this.presenter.onConfirmResult(true);
    }
}
