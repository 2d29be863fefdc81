package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Only AppCompatDialog dialogs get the style handling below. Other dialogs use the base setup.
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        AppCompatDialog appCompatDialog = (AppCompatDialog) dialog;
        // Styles 1 and 2 go straight to requestWindowFeature(1). Style 3 first adds window flags 24. Any
        // other style changes nothing.
        if (style != 1 && style != 2) {
            if (style != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        appCompatDialog.getDelegate().requestWindowFeature(1);
    }
}
