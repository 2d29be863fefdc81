/*
 * A Runnable with two modes over one ActivityCallback. Mode 0 applies the callback's pending flags
 * and then resets them. Any other mode shows the popup window and reveals its content view, either
 * at once or with a fade-in.
 */
package unnamed;

import android.view.View;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final ActivityCallback request;

    public RunnableTask(ActivityCallback activityCallback, int i) {
        this.mode = i;
        this.request = activityCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityCallback activityCallback = this.request;
                // Each bit is handled on its own, so pendingFlags 4097 runs both applyFlag(0) and
                // applyFlag(108).
                if ((activityCallback.pendingFlags & 1) != 0) {
                    activityCallback.applyFlag(0);
                }
                if ((activityCallback.pendingFlags & 4096) != 0) {
                    activityCallback.applyFlag(108);
                }
                // Clearing after applying means the next run starts with no pending flags.
                activityCallback.pending = false;
                activityCallback.pendingFlags = 0;
                return;
            default:
                ActivityCallback callback = this.request;
                callback.popupWindow.showAtLocation(callback.contentView, 55, 0, 0);
                AnimatorCompat animatorCompat = callback.animator;
                // Any fade still running is cancelled before the view is shown again.
                if (animatorCompat != null) {
                    animatorCompat.cancel();
                }
                // Without animation, the content appears fully opaque and visible at once.
                if (!callback.animated) {
                    callback.contentView.setAlpha(1.0f);
                    callback.contentView.setVisibility(0);
                    return;
                }
                View view = callback.anchorView;
                // A missing anchor, or one not yet laid out, also skips the fade.
                if (view == null || !view.isLaidOut()) {
                    callback.contentView.setAlpha(1.0f);
                    callback.contentView.setVisibility(0);
                    return;
                }
                // The view starts transparent and animates to alpha 1; the animator is kept so a
                // later run can cancel it.
                callback.contentView.setAlpha(0.0f);
                AnimatorCompat animation = ViewAnimations.animate(callback.contentView);
                animation.alpha(1.0f);
                callback.animator = animation;
                // The listener receives this runnable so it can react to the animation's end.
                animation.setListener(new ClassCastChecked(0, this));
                return;
        }
    }
}
