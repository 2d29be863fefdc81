/*
 * Drives a fade-and-scale effect on one view from a ValueAnimator. On each frame it blends alpha
 * from alphaFrom to alphaTo and both scales from scaleFrom to 1.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final float alphaFrom;
    public final float alphaTo;
    public final float scaleFrom;
    public final View view;

    public FadeScaleListener(View view, float alphaFrom, float alphaTo, float scaleFrom) {
        this.view = view;
        this.alphaFrom = alphaFrom;
        this.alphaTo = alphaTo;
        this.scaleFrom = scaleFrom;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The animator must produce Float values; any other type throws ClassCastException. With
        // alphaFrom 0, alphaTo 1, scaleFrom 0.8 and value 0.5, alpha becomes 0.5 and scale 0.9.
        float floatValue = ((Float) animatedValue).floatValue();
        View view = this.view;
        float alphaFrom = this.alphaFrom;
        view.setAlpha(((this.alphaTo - alphaFrom) * floatValue) + alphaFrom);
        float scaleFrom = this.scaleFrom;
        view.setScaleX(((1.0f - scaleFrom) * floatValue) + scaleFrom);
        // Y copies X so the view scales uniformly. Scale reaches exactly 1 when the value reaches
        // 1.
        view.setScaleY(view.getScaleX());
    }
}
