package unnamed;

import android.view.View;

public final class TaskDragListener extends ViewCallback {
    public final BaseBottomSheetDialog host;
    public final ActionTask onDismiss;

    @Override
    public void onViewDetached(View view) {
    }

    public TaskDragListener(BaseBottomSheetDialog host, ActionTask action) {
        this.host = host;
        this.onDismiss = action;
    }

    @Override
    public void onViewChanged(View view, int newState) {
        // On state 5 the listener first removes itself from the behavior's callbacks, so onDismiss
        // runs at most once per registration.
        if (5 == newState) {
            this.host.getBehavior().callbacks.remove(this);
            this.onDismiss.invoke();
        }
    }
}
