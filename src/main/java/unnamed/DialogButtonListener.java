/*
 * Handles the two buttons of a discard-changes prompt. Kind 0 closes the dialog and reports true
 * to the presenter; any other kind closes it and reports false.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SharedAlertDialog dialog;
    public final DiscardChangesDialog presenter;

    public DialogButtonListener(SharedAlertDialog dialog, DiscardChangesDialog presenter, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscardChangesDialog presenter = this.presenter;
        MotionAlertDialog dialog = this.dialog;
        // The dialog is dismissed before the presenter is told the result, whichever button was
        // pressed.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                presenter.notifyResult(true);
                break;
            default:
                dialog.dismiss();
                presenter.notifyResult(false);
                break;
        }
    }
}
