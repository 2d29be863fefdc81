package unnamed;

import android.view.View;

/**
 * Built with kind 4 by the goal editor's progress-calculation-type popup (CreateEditGoalInvoker 1):
 * a goal has only the automatic type, so tapping its row just closes the popup.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final AnchoredPopup popup;

    public IndexedClickListener(int kind, AnchoredPopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
