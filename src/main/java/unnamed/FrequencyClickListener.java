package unnamed;

import android.view.View;

/**
 * The custom-frequency page's buttons (CustomFrequencyDialog): kind 0 the back button hands the
 * loop editor ConfirmAction (back to the main page), any other kind the complete button hands it
 * LoopOption (the draft goes back as the sheet's result). Both go through the parent sheet.
 */
public final class FrequencyClickListener implements View.OnClickListener {
    public final CustomFrequencyDialog dialog;
    public final int kind;

    public FrequencyClickListener(CustomFrequencyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LoopInfoBottomSheetDialog sheet = (LoopInfoBottomSheetDialog) this.dialog.requireParentFragment();
        if (this.kind == 0) {
            sheet.handleEvents(ConfirmAction.INSTANCE);
        } else {
            sheet.handleEvents(LoopOption.INSTANCE);
        }
    }
}
