/*
 * Drives a container's height from an animator's integer value and fades its alpha from the
 * config's start value to its end value as the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup container;
    public final AlphaConfig config;

    public ExpandAnimatorListener(ViewGroup container, AlphaConfig config) {
        this.container = container;
        this.config = config;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float startAlpha = this.config.startAlpha;
        Object value = animator.getAnimatedValue();
        int yPosition = (Integer) value;
        // Layout params are reassigned only when the height changes, which avoids a layout request
        // for an unchanged value.
        if (this.container.getLayoutParams().height != yPosition) {
            ViewGroup.LayoutParams params = this.container.getLayoutParams();
            params.height = yPosition;
            this.container.setLayoutParams(params);
        }
        float progress = animator.getAnimatedFraction();
        float targetAlpha = this.config.endAlpha;
        // A fade-out uses the first 60 percent of the animation and a fade-in the last 60 percent.
        // At progress 0.5, a fade-out is about 0.83 done and a fade-in about 0.17.
        float alphaFraction = (startAlpha > targetAlpha) ? CollapseExpandGestureHandler.clamp(progress / 0.6F, 0.0F, 1.0F) : CollapseExpandGestureHandler.clamp((progress - 0.4F) / 0.6F, 0.0F, 1.0F);
        float alphaValue = startAlpha + ((targetAlpha - startAlpha) * alphaFraction);
        this.container.setAlpha(alphaValue);
    }
}
