/*
 * Fixes the repeat and start callbacks as no-ops, leaving only onAnimationEnd to subclasses.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
