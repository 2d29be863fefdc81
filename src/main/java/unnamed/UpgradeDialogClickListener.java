package unnamed;

import android.view.View;

/** The buttons of QuantityFeatureUpgradeDialog: kind 0 is the close button, kind 1 the confirm button; both close the sheet. */
public final class UpgradeDialogClickListener implements View.OnClickListener {
    public final QuantityFeatureUpgradeDialog dialog;
    public final int kind;

    public UpgradeDialogClickListener(QuantityFeatureUpgradeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
