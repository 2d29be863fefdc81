package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import kotlin.jvm.functions.Function0;

/**
 * Draws a goal card's horizontal swipe (GoalCardContext.renderer, SwipeActionCallback): the
 * content view follows the finger, damped past the action area (maxOffset gives its width), and
 * settles on a spring. renderOffset is the frame step the offset animator calls (ActionDispatcher5
 * kind 5 sets the same view's translation).
 */
public final class SwipeRenderer extends TranslationTarget {
    public final View contentView;
    public final Function0 maxOffset;
    public final OffsetAnimator offsetAnimator;
    public SpringAnimation spring;

    public SwipeRenderer(View contentView, Function0 maxOffset) {
        super(contentView);
        this.contentView = contentView;
        this.maxOffset = maxOffset;
        this.offsetAnimator = new OffsetAnimator(contentView);
    }

    /**
     * Never right of rest; inside the action area as given; past it damped by log10 over 60 dp.
     */
    public final float toRenderOffset(float offset) {
        float width = ((Number) this.maxOffset.invoke()).floatValue();
        if (offset >= 0.0f) {
            return 0.0f;
        }
        if (offset > -width) {
            return offset;
        }
        float range = 60.0f * Resources.getSystem().getDisplayMetrics().density;
        return -width - ((float) Math.log10(((-width - offset) / range) + 1.0f)) * range;
    }

    public final void renderOffset(float offset) {
        this.contentView.setTranslationX(offset);
    }

    /** Springs the content to offset, going on at velocity when the finger left it moving. */
    public final void settle(float offset, ScrollSource source, Float velocity) {
        this.offsetAnimator.cancel();
        if (this.spring != null) {
            this.spring.cancel();
        }
        SpringAnimation animation = new SpringAnimation(this.contentView, DynamicAnimation.TRANSLATION_X, offset);
        animation.getSpring().setStiffness(300.0f);
        animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        if (velocity != null) {
            animation.setStartVelocity(velocity.floatValue());
        }
        animation.start();
        this.spring = animation;
    }
}
