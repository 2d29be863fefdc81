/*
 * Ends and starts a fade on an ActivityCallback's modeView, which is reached in one of three ways
 * depending on kind. Kind 0 goes through a RunnableTask's host, kind 1 uses the target directly,
 * and any other kind goes through a CallbackDispatcher's owner. Kinds 0 and 1 show the view on
 * start and restore full alpha on end; kind 1 also requests insets on the view's parent at start.
 * Other kinds do nothing on start. On end they hide the view, dismiss modePopup or refresh the
 * parent's insets, reset the view and refresh subDecor's insets. Every end path detaches this
 * listener from fadeAnimation and clears that field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class TransitionAnimationListener extends CommonUtils5 {
    public final int kind;
    public final Object target;

    public TransitionAnimationListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ActivityCallback host = ((RunnableTask) target).host;
                    host.modeView.setAlpha(1.0F);
                    // The listener is detached before fadeAnimation is nulled, since the other
                    // order would call setListener on null. fadeAnimation must still be set when
                    // onEnd runs.
                    host.fadeAnimation.setListener(null);
                    host.fadeAnimation = null;
                    return;
                }
            case 1:
                {
                    ActivityCallback callback = (ActivityCallback) target;
                    callback.modeView.setAlpha(1.0F);
                    callback.fadeAnimation.setListener(null);
                    callback.fadeAnimation = null;
                    return;
                }
            default:
                {
                    ActivityCallback activity = (ActivityCallback) ((CallbackDispatcher) target).owner;
                    // 8 is View.GONE, so the view leaves the layout entirely instead of only
                    // turning invisible.
                    activity.modeView.setVisibility(8);
                    PopupWindow popup = activity.modePopup;
                    // With a popup, dismissing it is enough. Otherwise the parent's insets
                    // are requested again when the parent is a View.
                    if (popup != null) {
                        popup.dismiss();
                    } else if (activity.modeView.getParent() instanceof View) {
                        View parent = (View) activity.modeView.getParent();
                        WeakHashMap tags = ViewTagHolder.tags;
                        ViewCompat.requestApplyInsets(parent);
                    }
                    // The reset and the listener cleanup run whether or not a popup was dismissed.
                    activity.modeView.reset();
                    activity.fadeAnimation.setListener(null);
                    activity.fadeAnimation = null;
                    ViewGroup container = activity.subDecor;
                    WeakHashMap tags = ViewTagHolder.tags;
                    // subDecor's insets are requested again in every path of this kind.
                    ViewCompat.requestApplyInsets(container);
                    return;
                }
        }
    }

    @Override
    public void onStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Visibility 0 is View.VISIBLE; unlike kind 1, kind 0 makes no insets request at
            // start.
            case 0:
                ((RunnableTask) target).host.modeView.setVisibility(0);
                return;
            case 1:
                {
                    ActivityCallback callback = (ActivityCallback) target;
                    callback.modeView.setVisibility(0);
                    if (callback.modeView.getParent() instanceof View) {
                        View parent = (View) callback.modeView.getParent();
                        WeakHashMap tags = ViewTagHolder.tags;
                        ViewCompat.requestApplyInsets(parent);
                    }
                    return;
                }
            // Other kinds need no work when the animation starts.
            default:
                return;
        }
    }
}
