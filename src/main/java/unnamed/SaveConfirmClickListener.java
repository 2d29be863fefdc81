package unnamed;

import android.content.DialogInterface;

/**
 * The save confirmation's buttons: kind 0 (cancel) reports false and kind 1 (save) reports true
 * through the dialog fragment; the alert's button wrapper closes it.
 */
public final class SaveConfirmClickListener implements DialogInterface.OnClickListener {
    public final SharedAlertDialog alertDialog;
    public final SaveConfirmDialog fragment;
    public final int kind;

    public SaveConfirmClickListener(SharedAlertDialog alertDialog, SaveConfirmDialog fragment, int kind) {
        this.alertDialog = alertDialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.reportResult(this.kind == 1);
    }
}
