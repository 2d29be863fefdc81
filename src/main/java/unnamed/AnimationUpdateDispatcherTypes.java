package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;

/**
 * The plain types that AnimationUpdateDispatcher's unbuilt cases read (3 fraction store, 4 dim, and the
 * two-argument constructor's item redraw). Nothing in the program builds these cases; each type holds only
 * what AnimationUpdateDispatcher uses.
 */
public final class AnimationUpdateDispatcherTypes {

    private AnimationUpdateDispatcherTypes() {
    }

    /** The two-argument constructor's target: the animation of one list item's holder. */
    public static final class MultiRoleAdapter {
        public final HostHolder target;

        public MultiRoleAdapter(HostHolder target) {
            this.target = target;
        }
    }

    /** A list item's holder: the item view whose parent is redrawn on each update. */
    public static final class HostHolder {
        public final View itemView;

        public HostHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Case 3: keeps the animation's latest fraction. */
    public static final class FractionTarget {
        public float fraction;
    }

    /** Case 4: dims a window behind its content as the animated value changes. */
    public static final class DimAnimator {
        public final Window window;

        public DimAnimator(Window window) {
            this.window = window;
        }

        /** Sets the window's dim amount to the animated value, as the dialogs' dim updates do. */
        public static void apply(DimAnimator dimAnimator, ValueAnimator animator) {
            dimAnimator.window.setDimAmount((Float) animator.getAnimatedValue());
        }
    }
}
