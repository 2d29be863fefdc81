/*
 * Bottom sheet callback that ignores slides and, when the state becomes 5, BottomSheetBehavior's
 * hidden state, unregisters itself from the host's behavior and runs the dismiss action.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

public final class TaskDragListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBottomSheetDialog host;
    public final ActionTask onDismiss;

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    public TaskDragListener(BaseBottomSheetDialog host, ActionTask action) {
        this.host = host;
        this.onDismiss = action;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (5 == newState) {
            // Unregistering before the action means a later hidden report does not run it again
            // through this callback.
            this.host.getBehavior().removeBottomSheetCallback(this);
            this.onDismiss.invoke();
        }
    }
}
