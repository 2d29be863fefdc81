/*
 * When the animation ends, removes the overlay view from its container, reports the tag to the
 * container's removal callback and clears the container's animating flag.
 */
package unnamed;

import android.view.animation.Animation;

public final class ViewRemovalAnimationListener extends NoOpAnimationListener {

    public final OverlayContainer container;
    public final OverlayItemView view;
    public final String animationTag;

    public ViewRemovalAnimationListener(OverlayContainer container, OverlayItemView view, String str) {
        this.container = container;
        this.view = view;
        this.animationTag = str;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        OverlayItemView view = this.view;
        OverlayContainer container = this.container;
        container.removeView(view);
        // The callback runs after the view has already been removed, but before animating is
        // cleared.
        container.removalCallback.onRemoved(animationTag);
        container.animating = false;
    }
}
