package unnamed;

import android.content.DialogInterface;

/**
 * The buttons of DiscardChangesDialog2. Both dismiss the dialog first; kind 0 (discard) answers
 * true, every other kind (cancel) answers false.
 */
public final class DiscardClickListener implements DialogInterface.OnClickListener {
    public final SharedAlertDialog dialog;
    public final DiscardChangesDialog2 presenter;
    public final int kind;

    public DiscardClickListener(SharedAlertDialog dialog, DiscardChangesDialog2 presenter, int kind) {
        this.dialog = dialog;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        this.presenter.confirmDiscard(this.kind == 0);
    }
}
