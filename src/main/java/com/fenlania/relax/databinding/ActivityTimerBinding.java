/*
 * Binds the timer screen layout R.layout.activity_timer, whose root is a ConstraintLayout, to
 * twenty-one typed child views. inflate builds the tree, and bind finds each view by id in a fixed
 * order. The views go to the private constructor only when every one is present. The fields
 * include progress bars of three different classes, a DateTimePicker with two ImageViews beside
 * it, several RelativeLayout and FrameLayout containers, two TextViews and a SegmentedButtonGroup.
 * Each element in the layout must match its declared class, or bind fails with a cast error before
 * a binding is made.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.feature.timer.CountUpProgressBar;
import com.fenlania.relax.feature.timer.RoundedRectangleProgressBar;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances come only from bind, so holding one means all twenty-one views were found under the
 * same root.
 */
public final class ActivityTimerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout. bind's cast requires the
   * layout's top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * CircularProgressBar comes from an outside library, while countUpProgressBar and
   * stopButtonProgressBar use the app's own classes. Each must match the class of its layout
   * element, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar countDownProgressBar;

  @NonNull
  public final ImageView countDownProgressBarAnchor;

  @NonNull
  public final FrameLayout countDownProgressBarContainer;

  /**
   * The picker field is typed as the app's DateTimePicker, so the element under
   * R.id.countDownTotalMinutesPicker must be that class or a subclass.
   */
  @NonNull
  public final DateTimePicker countDownTotalMinutesPicker;

  @NonNull
  public final ImageView countDownTotalMinutesPickerSelectedArrow;

  @NonNull
  public final ImageView countDownTotalMinutesPickerSelectedBackground;

  @NonNull
  public final CountUpProgressBar countUpProgressBar;

  @NonNull
  public final RelativeLayout notStartedButtonContainer;

  @NonNull
  public final RelativeLayout pauseButton;

  @NonNull
  public final RelativeLayout resumeButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final FrameLayout startedButtonContainer;

  @NonNull
  public final LinearLayout startedButtonContent;

  @NonNull
  public final RelativeLayout stopButton;

  @NonNull
  public final RoundedRectangleProgressBar stopButtonProgressBar;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayout timerTextContainer;

  @NonNull
  public final SegmentedButtonGroup timerTypeToggler;

  @NonNull
  public final CardView timerTypeTogglerContainer;

  /**
   * Positional parameters mirror the field order. Several share a type, such as the four
   * RelativeLayouts and the three ImageViews, so a reordered call would still compile yet attach
   * the wrong views to those fields.
   */
  private ActivityTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull CircularProgressBar countDownProgressBar,
      @NonNull ImageView countDownProgressBarAnchor,
      @NonNull FrameLayout countDownProgressBarContainer,
      @NonNull DateTimePicker countDownTotalMinutesPicker,
      @NonNull ImageView countDownTotalMinutesPickerSelectedArrow,
      @NonNull ImageView countDownTotalMinutesPickerSelectedBackground,
      @NonNull CountUpProgressBar countUpProgressBar,
      @NonNull RelativeLayout notStartedButtonContainer, @NonNull RelativeLayout pauseButton,
      @NonNull RelativeLayout resumeButton, @NonNull Button startButton,
      @NonNull FrameLayout startedButtonContainer,
      @NonNull LinearLayout startedButtonContent, @NonNull RelativeLayout stopButton,
      @NonNull RoundedRectangleProgressBar stopButtonProgressBar, @NonNull TextView taskTitle,
      @NonNull TextView timerText, @NonNull LinearLayout timerTextContainer,
      @NonNull SegmentedButtonGroup timerTypeToggler,
      @NonNull CardView timerTypeTogglerContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countDownProgressBar = countDownProgressBar;
    this.countDownProgressBarAnchor = countDownProgressBarAnchor;
    this.countDownProgressBarContainer = countDownProgressBarContainer;
    this.countDownTotalMinutesPicker = countDownTotalMinutesPicker;
    this.countDownTotalMinutesPickerSelectedArrow = countDownTotalMinutesPickerSelectedArrow;
    this.countDownTotalMinutesPickerSelectedBackground = countDownTotalMinutesPickerSelectedBackground;
    this.countUpProgressBar = countUpProgressBar;
    this.notStartedButtonContainer = notStartedButtonContainer;
    this.pauseButton = pauseButton;
    this.resumeButton = resumeButton;
    this.startButton = startButton;
    this.startedButtonContainer = startedButtonContainer;
    this.startedButtonContent = startedButtonContent;
    this.stopButton = stopButton;
    this.stopButtonProgressBar = stopButtonProgressBar;
    this.taskTitle = taskTitle;
    this.timerText = timerText;
    this.timerTextContainer = timerTextContainer;
    this.timerTypeToggler = timerTypeToggler;
    this.timerTypeTogglerContainer = timerTypeTogglerContainer;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the ViewBinding type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * LayoutParams. The three-argument form is the one to use for a known container.
   */
  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false so root is the layout's own top view, which
   * bind needs. parent, when non-null, still provides the LayoutParams.
   */
  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    // Adds the view only on request. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, and any miss breaks out of this block, so the code
    // below sees the first missing view's id. Example: if stopButton is absent, the fourteen
    // lookups before it succeed, id becomes R.id.stopButton, and the last six lookups are skipped.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches beneath rootView and returns null on a miss. The typed variable
      // forces a cast, so an element of another class under this id throws ClassCastException
      // here.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countDownProgressBar;
      CircularProgressBar countDownProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgressBar == null) {
        break missingId;
      }

      id = R.id.countDownProgressBarAnchor;
      ImageView countDownProgressBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgressBarAnchor == null) {
        break missingId;
      }

      id = R.id.countDownProgressBarContainer;
      FrameLayout countDownProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.countDownTotalMinutesPicker;
      DateTimePicker countDownTotalMinutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (countDownTotalMinutesPicker == null) {
        break missingId;
      }

      id = R.id.countDownTotalMinutesPickerSelectedArrow;
      ImageView countDownTotalMinutesPickerSelectedArrow = ViewBindings.findChildViewById(rootView, id);
      if (countDownTotalMinutesPickerSelectedArrow == null) {
        break missingId;
      }

      id = R.id.countDownTotalMinutesPickerSelectedBackground;
      ImageView countDownTotalMinutesPickerSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (countDownTotalMinutesPickerSelectedBackground == null) {
        break missingId;
      }

      id = R.id.countUpProgressBar;
      CountUpProgressBar countUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countUpProgressBar == null) {
        break missingId;
      }

      id = R.id.notStartedButtonContainer;
      RelativeLayout notStartedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (notStartedButtonContainer == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      RelativeLayout pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      RelativeLayout resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startedButtonContainer;
      FrameLayout startedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (startedButtonContainer == null) {
        break missingId;
      }

      id = R.id.startedButtonContent;
      LinearLayout startedButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (startedButtonContent == null) {
        break missingId;
      }

      id = R.id.stopButton;
      RelativeLayout stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.stopButtonProgressBar;
      RoundedRectangleProgressBar stopButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.timerTextContainer;
      LinearLayout timerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTextContainer == null) {
        break missingId;
      }

      id = R.id.timerTypeToggler;
      SegmentedButtonGroup timerTypeToggler = ViewBindings.findChildViewById(rootView, id);
      if (timerTypeToggler == null) {
        break missingId;
      }

      id = R.id.timerTypeTogglerContainer;
      CardView timerTypeTogglerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTypeTogglerContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views. The ConstraintLayout
      // cast assumes the layout's top element is one.
      return new ActivityTimerBinding((ConstraintLayout) rootView, backButton, countDownProgressBar,
          countDownProgressBarAnchor, countDownProgressBarContainer, countDownTotalMinutesPicker,
          countDownTotalMinutesPickerSelectedArrow, countDownTotalMinutesPickerSelectedBackground,
          countUpProgressBar, notStartedButtonContainer, pauseButton, resumeButton, startButton,
          startedButtonContainer, startedButtonContent, stopButton, stopButtonProgressBar,
          taskTitle, timerText, timerTextContainer, timerTypeToggler, timerTypeTogglerContainer);
    }
    // Converts the numeric id to a readable resource name, such as
    // com.fenlania.relax:id/stopButton, so the thrown message names the layout element that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller receives a binding with empty fields. The message is the fixed
    // prefix followed by the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
