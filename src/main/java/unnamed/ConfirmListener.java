package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The confirm button of a confirmation dialog, chosen by kind. 1: the promotion dialog's close
 * confirmation (PromotionDialog.closeDialog) closes the alert, then the promotion dialog. 2: the
 * settings screen's official-account dialog copies the account id its message names, then closes.
 * Kind 3 (MultiActionFunction's widget-gallery "open web guide") names no address anywhere, so it
 * does nothing here yet.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ConfirmListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 1:
                ((SharedAlertDialog) this.first).dismiss();
                ((PromotionDialog) this.second).dismiss();
                return;
            case 2: {
                SettingsFragment fragment = (SettingsFragment) this.first;
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("exampleApp", "ExampleOfficialAccount"));
                ((SharedAlertDialog) this.second).dismiss();
                return;
            }
            default:
                return;
        }
    }
}
