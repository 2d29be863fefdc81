package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new mb(getHostContext(), theme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Only mb dialogs get the style handling below. Other dialogs use the base setup.
        if (!(dialog instanceof mb)) {
            super.setupDialog(dialog, style);
            return;
        }
        mb appCompatDialog = (mb) dialog;
        // Styles 1 and 2 go straight to requestFeature(1). Style 3 first adds window flags 24. Any
        // other style changes nothing.
        if (style != 1 && style != 2) {
            if (style != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        appCompatDialog.delegate().requestFeature(1);
    }
}
