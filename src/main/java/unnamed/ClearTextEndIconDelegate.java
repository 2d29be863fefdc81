/*
 * Drives a clear-text end icon for a text field, fading and scaling it in, or fading it out,
 * depending on whether the field or the icon has focus and the field holds text. The constructor
 * resolves animation durations and easing curves from the theme, with fixed fallbacks.
 * initAnimators builds the two animations and animateEndIcon picks one. initAnimators must run
 * before setUpEndIcon, setEndIconActivated or animateEndIcon, because those dereference
 * showHideAnimatorSet and fadeOutAnimator. The attached EditText is shared state: it stays null
 * until setEditText runs, and hasFocusAndText and postAfterLayout check for that.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.fenlania.relax.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import unnamed.ClearTextEndIconDelegateTypes.AnimatorEventAction;
import unnamed.ClearTextEndIconDelegateTypes.AnimatorUpdateAction;
import unnamed.ClearTextEndIconDelegateTypes.DeferredAction;
import unnamed.ClearTextEndIconDelegateTypes.EndIconDelegate;
import unnamed.ClearTextEndIconDelegateTypes.FocusChangeAction;
import unnamed.ClearTextEndIconDelegateTypes.TextInputLayoutHost;
import unnamed.ClearTextEndIconDelegateTypes.ViewClickAction;

/**
 * End icon that clears the text; shown while the field or the icon has focus and the field has text.
 */
public final class ClearTextEndIconDelegate extends EndIconDelegate {

  /**
   * Fallback durations in milliseconds, used when the theme lacks the motion attribute; the show
   * animation scales from ANIMATION_SCALE_SMALL up to ANIMATION_SCALE_NORMAL.
   */
  private static final int ANIMATION_FADE_IN_DURATION = 100;
  private static final int ANIMATION_FADE_OUT_DURATION = 150;
  private static final float ANIMATION_SCALE_SMALL = 0.8f;
  private static final float ANIMATION_SCALE_NORMAL = 1f;

  public final int animationFadeInDuration;
  public final int animationFadeOutDuration;
  public final TimeInterpolator linearInterpolator;
  public final TimeInterpolator emphasizedInterpolator;

  public AnimatorSet showHideAnimatorSet;
  public ValueAnimator fadeOutAnimator;
  public EditText editText;
  public final ViewClickAction clickListener =
      new ViewClickAction(2, this);
  /**
   * The same focusListener instance is returned for the field and for the end icon, so focus
   * changes on either reach one handler.
   */
  public final FocusChangeAction focusListener =
      new FocusChangeAction(0, this);

  public ClearTextEndIconDelegate(TextInputLayoutHost layout) {
    super(layout);
    // Both durations read the same theme attribute, so when it is set they are equal; only their
    // fallbacks differ, 100 versus 150 ms.
    animationFadeInDuration =
        MotionUtils.resolveThemeDuration(
            layout.getContext(), R.attr.motionDurationShort3, ANIMATION_FADE_IN_DURATION);
    animationFadeOutDuration =
        MotionUtils.resolveThemeDuration(
            layout.getContext(), R.attr.motionDurationShort3, ANIMATION_FADE_OUT_DURATION);
    linearInterpolator =
        MotionUtils.resolveThemeInterpolator(
            layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    emphasizedInterpolator =
        MotionUtils.resolveThemeInterpolator(
            layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
  }

  @Override
  public final void setUpEndIcon() {
    // Does nothing while the layout has prefix text; otherwise shows or hides the icon to match
    // hasFocusAndText().
    if (endLayout.prefixText != null) {
      return;
    }
    animateEndIcon(hasFocusAndText());
  }

  @Override
  public final int getEndIconContentDescriptionResId() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public final int getEndIconDrawableResId() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final View.OnFocusChangeListener getOnFocusChangeListener() {
    return focusListener;
  }

  @Override
  public final View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  @Override
  public final View.OnFocusChangeListener getEndIconFocusChangeListener() {
    return focusListener;
  }

  @Override
  public final void setEditText(EditText editText) {
    this.editText = editText;
    // Sets visibility directly, without animation, so a field attached while unfocused or empty
    // starts with the icon hidden.
    textInputLayout.setEndIconVisible(hasFocusAndText());
  }

  @Override
  public final void setEndIconActivated(boolean activated) {
    // Only animates when the layout has prefix text; with none, activation changes are ignored
    // here.
    if (endLayout.prefixText == null) {
      return;
    }

    animateEndIcon(activated);
  }

  @Override
  public final void initAnimators() {
    // Clear Text Icon Animation
    ValueAnimator scaleAnimator =
        ValueAnimator.ofFloat(ANIMATION_SCALE_SMALL, ANIMATION_SCALE_NORMAL);
    // Show animation: scale from 0.8 to 1 on the emphasized curve and alpha from 0 to 1 on the
    // linear curve, played together, with both update listeners routed back to this delegate.
    scaleAnimator.setInterpolator(emphasizedInterpolator);
    scaleAnimator.setDuration(animationFadeOutDuration);
    scaleAnimator.addUpdateListener(new AnimatorUpdateAction(this, 1));

    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
    alphaAnimator.setInterpolator(linearInterpolator);
    alphaAnimator.setDuration(animationFadeInDuration);
    alphaAnimator.addUpdateListener(new AnimatorUpdateAction(this, 0));

    showHideAnimatorSet = new AnimatorSet();
    showHideAnimatorSet.playTogether(scaleAnimator, alphaAnimator);
    showHideAnimatorSet.addListener(new AnimatorEventAction(this, 0));

    // Fade-out only runs alpha back from 1 to 0 and has no scale step.
    fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
    fadeOutAnimator.setInterpolator(linearInterpolator);
    fadeOutAnimator.setDuration(animationFadeInDuration);
    fadeOutAnimator.addUpdateListener(new AnimatorUpdateAction(this, 0));

    fadeOutAnimator.addListener(new AnimatorEventAction(this, 1));
  }

  @Override
  public final void postAfterLayout() {
    if (editText != null) {
      // post queues the action on the field's message queue so it runs later rather than inside
      // this call; it is skipped while no field is attached.
      editText.post(new DeferredAction(3, this));
    }
  }

  public final void animateEndIcon(boolean shouldBeVisible) {
    // True when the layout's isPasswordVisible() already equals the requested state; the chosen
    // animation is then started and ended at once, jumping to its final values. E.g. with
    // shouldBeVisible true and isPasswordVisible() true, the show set starts and ends, leaving
    // scale 1 and alpha 1 with no visible tween.
    boolean isEndIconVisible = endLayout.isPasswordVisible() == shouldBeVisible;
    // A show request while the show set is running is ignored, so that set is not restarted; a
    // hide request always cancels the show set and restarts the fade-out.
    if (shouldBeVisible && !showHideAnimatorSet.isRunning()) {
      fadeOutAnimator.cancel();
      showHideAnimatorSet.start();
      if (isEndIconVisible) {
        showHideAnimatorSet.end();
      }
    } else if (!shouldBeVisible) {
      showHideAnimatorSet.cancel();
      fadeOutAnimator.start();
      if (isEndIconVisible) {
        fadeOutAnimator.end();
      }
    }
  }

  public final boolean hasFocusAndText() {
    // False with no field attached; otherwise focus may sit on either the field or the icon, but
    // an empty field still yields false, e.g. a focused field of length 0.
    return editText != null
        && (editText.hasFocus() || endIconView.hasFocus())
        && editText.getText().length() > 0;
  }
}
