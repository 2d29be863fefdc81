/*
 * Routes each ValueAnimator frame to one UI target chosen by the type fixed at construction: it
 * fades an end icon, dims a dialog window, records a fraction, delegates to DimAnimator, or
 * redraws a list item's parent. The target must be of the class that the type's branch casts to,
 * or the first frame throws ClassCastException. Both fields are final, so one dispatcher serves
 * one target for its whole life.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import unnamed.AnimationUpdateDispatcherTypes.DimAnimator;
import unnamed.AnimationUpdateDispatcherTypes.FractionTarget;
import unnamed.AnimationUpdateDispatcherTypes.HostHolder;
import unnamed.AnimationUpdateDispatcherTypes.MultiRoleAdapter;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Types 0, 1 and 2 cast getAnimatedValue to Float, so the animator must produce float
        // values, such as one built with ofFloat.
        switch (this.type) {
            default:
                // Reached for type 5 and any other unlisted type; invalidating the parent each
                // frame makes it redraw around the item, and it needs the item view attached,
                // since a null parent fails here.
                View itemView = ((HostHolder) ((MultiRoleAdapter) this.target).target).itemView;
                ((View) itemView.getParent()).invalidate();
                break;
            case 0:
                ClearTextEndIconDelegate endIconDelegate = (ClearTextEndIconDelegate) this.target;
                float alpha = (Float) animator.getAnimatedValue();
                endIconDelegate.endIconView.setAlpha(alpha);
                break;
            case 1: {
                final PromotionDialog promotionDialog = (PromotionDialog) this.target;
                final Dialog dialog = promotionDialog.getDialog();
                // A missing dialog or window is skipped, so frames that arrive when neither exists
                // do nothing.
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        final Object animatedValue = animator.getAnimatedValue();
                        final Float dimAmount = (Float) animatedValue;
                        window.setDimAmount(dimAmount);
                    }
                }
                break;
            }
            case 2: {
                final PromotionNewYear2025Dialog promotionDialog = (PromotionNewYear2025Dialog) this.target;
                final Dialog dialog = promotionDialog.getDialog();
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        final Object animatedValue = animator.getAnimatedValue();
                        final Float dimAmount = (Float) animatedValue;
                        window.setDimAmount(dimAmount);
                    }
                }
                break;
            }
            case 3:
                FractionTarget fractionTarget = (FractionTarget) this.target;
                fractionTarget.fraction = animator.getAnimatedFraction();
                break;
            case 4:
                DimAnimator dimAnimator = (DimAnimator) this.target;
                DimAnimator.apply(dimAnimator, animator);
                break;
        }
    }

    // Constructors

    public AnimationUpdateDispatcher(MultiRoleAdapter target, View view) {
        // Type 5 has no case of its own, so this dispatcher always takes the default branch.
        this.type = 5;
        this.target = target;
    }

    public AnimationUpdateDispatcher(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
}
