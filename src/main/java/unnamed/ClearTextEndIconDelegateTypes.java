package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;


/**
 * The plain types that the ClearTextEndIconDelegate copy (Material's clear-text end icon) reads: the
 * end-icon host and delegate base and its listeners. Nothing in the program
 * builds the delegate; each type holds only what the copy uses.
 */
public final class ClearTextEndIconDelegateTypes {

    private ClearTextEndIconDelegateTypes() {
    }

    /** The text field's end section: its context, end icon view, suffix text and the icon's visibility. */
    public static class TextInputLayoutHost {
        public final Context context;
        public final View endIconView;
        public CharSequence prefixText;
        public boolean endIconVisible;
        /** MultiAttachListener 2: the touch exploration listener kept registered while the end section is attached. */
        public android.view.accessibility.AccessibilityManager accessibilityManager;
        public ActivityResultOptions listener;

        public TextInputLayoutHost(Context context, View endIconView) {
            this.context = context;
            this.endIconView = endIconView;
        }

        public Context getContext() {
            return context;
        }

        public boolean isPasswordVisible() {
            return endIconVisible;
        }

        public void setEndIconVisible(boolean visible) {
            endIconVisible = visible;
            endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /** The end section is attached while its end icon view is. */
        public boolean isAttachedToWindow() {
            return endIconView.isAttachedToWindow();
        }
    }

    /**
     * MultiAttachListener 2's name for the end section's touch exploration listener (not the activity result contract
     * of the same name elsewhere).
     */
    public interface ActivityResultOptions extends android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
    }

    /** Base of an end icon's behaviour over its host. */
    public abstract static class EndIconDelegate {
        public final TextInputLayoutHost textInputLayout;
        public final TextInputLayoutHost endLayout;
        public final View endIconView;

        public EndIconDelegate(TextInputLayoutHost layout) {
            this.textInputLayout = layout;
            this.endLayout = layout;
            this.endIconView = layout.endIconView;
        }

        public abstract void setUpEndIcon();

        public abstract int getEndIconContentDescriptionResId();

        public abstract int getEndIconDrawableResId();

        public abstract View.OnFocusChangeListener getOnFocusChangeListener();

        public abstract View.OnClickListener getOnClickListener();

        public abstract View.OnFocusChangeListener getEndIconFocusChangeListener();

        public abstract void setEditText(EditText editText);

        public abstract void setEndIconActivated(boolean activated);

        public abstract void initAnimators();

        public abstract void postAfterLayout();

        /** Redraws the end icon for its current state (after the clear click). */
        public void refreshIconState() {
            endIconView.refreshDrawableState();
        }
    }

    /** The icon's click: ClickDispatcher's kind (2 clears the text). */
    public static final class ViewClickAction implements View.OnClickListener {
        private final ClickDispatcher dispatcher;

        public ViewClickAction(int kind, Object target) {
            this.dispatcher = new ClickDispatcher(kind, target);
        }

        @Override
        public void onClick(View view) {
            dispatcher.onClick(view);
        }
    }

    /** The posted show: PostedAction's kind (3 animates the icon in). */
    public static final class DeferredAction implements Runnable {
        private final PostedAction action;

        public DeferredAction(int kind, Object target) {
            this.action = new PostedAction(kind, target);
        }

        @Override
        public void run() {
            action.run();
        }
    }

    /** Field or icon focus change: animates the icon to match focus and text. */
    public static final class FocusChangeAction implements View.OnFocusChangeListener {
        public final int kind;
        public final ClearTextEndIconDelegate delegate;

        public FocusChangeAction(int kind, ClearTextEndIconDelegate delegate) {
            this.kind = kind;
            this.delegate = delegate;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            delegate.animateEndIcon(delegate.hasFocusAndText());
        }
    }

    /** Kind 0 sets the icon's alpha, kind 1 its scale, from the animated value. */
    public static final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
        public final ClearTextEndIconDelegate delegate;
        public final int kind;

        public AnimatorUpdateAction(ClearTextEndIconDelegate delegate, int kind) {
            this.delegate = delegate;
            this.kind = kind;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            if (kind == 1) {
                delegate.endIconView.setScaleX(value);
                delegate.endIconView.setScaleY(value);
            } else {
                delegate.endIconView.setAlpha(value);
            }
        }
    }

    /** Kind 0 shows the icon when the show animation starts, kind 1 hides it when the fade-out ends. */
    public static final class AnimatorEventAction extends AnimatorListenerAdapter {
        public final ClearTextEndIconDelegate delegate;
        public final int kind;

        public AnimatorEventAction(ClearTextEndIconDelegate delegate, int kind) {
            this.delegate = delegate;
            this.kind = kind;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (kind == 0) {
                delegate.endLayout.setEndIconVisible(true);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (kind == 1) {
                delegate.endLayout.setEndIconVisible(false);
            }
        }
    }
}
