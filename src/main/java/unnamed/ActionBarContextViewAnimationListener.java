/*
 * Listens to an animation of an ActionBarContextView. When the animation ends without having been
 * cancelled, it clears a field of the view and passes savedVisibility to a static helper of the
 * view. A cancel makes the next end callback do nothing, and each start clears that mark again.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarContextViewAnimationListener implements ViewAnimationListener {
    public final ActionBarContextView actionBarView;
    public int savedVisibility;
    public boolean isHiding;

    public ActionBarContextViewAnimationListener(final ActionBarContextView actionBarView) {
        super();
        this.actionBarView = actionBarView;
        this.isHiding = false;
    }

    @Override
    public final void onAnimationEnd() {
        if (this.isHiding) {
            return;
        }
        this.actionBarView.f = null;
        ActionBarContextView.b(this.actionBarView, this.savedVisibility);
    }

    @Override
    public final void onAnimationCancel() {
        this.isHiding = true;
    }

    @Override
    public final void onAnimationStart() {
        ActionBarContextView.a(this.actionBarView);
        this.isHiding = false;
    }
}
