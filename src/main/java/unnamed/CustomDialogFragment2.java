/*
 * A DialogFragment that shows a supplied Dialog, falling back to a lazily built empty AlertDialog,
 * and forwards cancellation to an optional listener. Callers set dialog, alertDialog or
 * cancelListener through the public fields before the dialog is created.
 */
package unnamed;

import java.util.Objects;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment2 extends DialogFragment {
    public AlertDialog alertDialog;

    public DialogInterface.OnCancelListener cancelListener;

    public Dialog dialog;

    public CustomDialogFragment2() {
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = this.dialog;
        // With no supplied dialog, showsDialog is switched off. An empty AlertDialog is then built
        // from the activity once and kept in alertDialog for later calls; requireNonNull throws if
        // there is no activity.
        if (dialog == null) {
            this.setShowsDialog(false);
            AlertDialog alertDialog;
            if ((alertDialog = this.alertDialog) == null) {
                final Activity activity = this.getActivity();
                Objects.requireNonNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
                this.alertDialog = alertDialog;
            }
            return alertDialog;
        }
        return dialog;
    }

    public CustomDialogFragment2(final int unused) {
    }
}
