/*
 * Binds the activity_main_fragment_tasks_month_task_list_dialog_task_card layout, whose root is a
 * FrameLayout, to twenty-two typed fields. These cover its buttons, check box, text views, image
 * views, progress bar, a ProgressPieView and the layouts that hold them. Callers get an instance
 * from either inflate method or by calling bind on a view already inflated from this layout. Every
 * path ends in bind, which looks up all twenty-two children by ID before the private constructor
 * runs. A missing child makes bind throw, so a returned instance never holds a null field. Callers
 * can then keep it as a store of the card's views.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.ProgressPieView;

public final class ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding implements ViewBinding {
  /**
   * The card's outermost FrameLayout, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Also a FrameLayout, but a separate child found by its own ID, never the root itself.
   */
  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final TextView customFrequencyProgress;

  /**
   * Typed as the app's own ProgressPieView, so the layout must place that class or a subclass at
   * this ID.
   */
  @NonNull
  public final ProgressPieView customFrequencyProgressCircle;

  @NonNull
  public final LinearLayout customFrequencyProgressContainer;

  @NonNull
  public final LinearLayout leftActionArea;

  @NonNull
  public final ImageButton leftActionButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout quantityProgress;

  @NonNull
  public final ProgressBar quantityProgressBar;

  @NonNull
  public final LinearLayout rightActionArea;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView subInfoDate;

  @NonNull
  public final TextView subInfoGoalTitle;

  @NonNull
  public final TextView subInfoLoggedTime;

  @NonNull
  public final ImageView subInfoLoopIcon;

  @NonNull
  public final ImageView subInfoNoteIcon;

  @NonNull
  public final TextView subInfoQuantityProgressText;

  @NonNull
  public final TextView subInfoTime;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and all twenty-three arguments, root included, are
   * non-null by the time they arrive.
   */
  private ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding(
      @NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout checkboxContainer, @NonNull TextView customFrequencyProgress,
      @NonNull ProgressPieView customFrequencyProgressCircle,
      @NonNull LinearLayout customFrequencyProgressContainer, @NonNull LinearLayout leftActionArea,
      @NonNull ImageButton leftActionButton, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout quantityProgress,
      @NonNull ProgressBar quantityProgressBar, @NonNull LinearLayout rightActionArea,
      @NonNull Button skipButton, @NonNull TextView subInfoDate, @NonNull TextView subInfoGoalTitle,
      @NonNull TextView subInfoLoggedTime, @NonNull ImageView subInfoLoopIcon,
      @NonNull ImageView subInfoNoteIcon, @NonNull TextView subInfoQuantityProgressText,
      @NonNull TextView subInfoTime, @NonNull Button timerButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.customFrequencyProgress = customFrequencyProgress;
    this.customFrequencyProgressCircle = customFrequencyProgressCircle;
    this.customFrequencyProgressContainer = customFrequencyProgressContainer;
    this.leftActionArea = leftActionArea;
    this.leftActionButton = leftActionButton;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
    this.quantityProgress = quantityProgress;
    this.quantityProgressBar = quantityProgressBar;
    this.rightActionArea = rightActionArea;
    this.skipButton = skipButton;
    this.subInfoDate = subInfoDate;
    this.subInfoGoalTitle = subInfoGoalTitle;
    this.subInfoLoggedTime = subInfoLoggedTime;
    this.subInfoLoopIcon = subInfoLoopIcon;
    this.subInfoNoteIcon = subInfoNoteIcon;
    this.subInfoQuantityProgressText = subInfoQuantityProgressText;
    this.subInfoTime = subInfoTime;
    this.timerButton = timerButton;
    this.title = title;
  }

  /**
   * Narrows the interface's View return type to FrameLayout so callers can treat the card root as
   * a layout directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached card with no parent-derived layout parameters; the caller must insert
   * the root into a view tree.
   */
  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the card's own root. A given parent still
    // decides the root's layout parameters, which is why passing the intended container helps even
    // without attaching.
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_month_task_list_dialog_task_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the FrameLayout root of this layout. Each lookup searches only views below rootView
   * and yields null for an ID it cannot find there.
   */
  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding bind(
      @NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Twenty-two lookups run in the order written, and the first null breaks out to the throw.
    // Because id is reassigned before each lookup, it names exactly the view that failed. For
    // example, if only subInfoNoteIcon is missing, the eighteen lookups before it succeed and id
    // is R.id.subInfoNoteIcon at the break.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.customFrequencyProgress;
      TextView customFrequencyProgress = ViewBindings.findChildViewById(rootView, id);
      if (customFrequencyProgress == null) {
        break missingId;
      }

      id = R.id.customFrequencyProgressCircle;
      // The typed assignment casts the found view to ProgressPieView, so a plain view at this ID
      // throws ClassCastException rather than breaking to the missing-ID message.
      ProgressPieView customFrequencyProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (customFrequencyProgressCircle == null) {
        break missingId;
      }

      id = R.id.customFrequencyProgressContainer;
      LinearLayout customFrequencyProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (customFrequencyProgressContainer == null) {
        break missingId;
      }

      id = R.id.leftActionArea;
      LinearLayout leftActionArea = ViewBindings.findChildViewById(rootView, id);
      if (leftActionArea == null) {
        break missingId;
      }

      id = R.id.leftActionButton;
      ImageButton leftActionButton = ViewBindings.findChildViewById(rootView, id);
      if (leftActionButton == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.quantityProgress;
      LinearLayout quantityProgress = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgress == null) {
        break missingId;
      }

      id = R.id.quantityProgressBar;
      ProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgressBar == null) {
        break missingId;
      }

      id = R.id.rightActionArea;
      LinearLayout rightActionArea = ViewBindings.findChildViewById(rootView, id);
      if (rightActionArea == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subInfoDate;
      TextView subInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (subInfoDate == null) {
        break missingId;
      }

      id = R.id.subInfoGoalTitle;
      TextView subInfoGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subInfoGoalTitle == null) {
        break missingId;
      }

      id = R.id.subInfoLoggedTime;
      TextView subInfoLoggedTime = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLoggedTime == null) {
        break missingId;
      }

      id = R.id.subInfoLoopIcon;
      ImageView subInfoLoopIcon = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLoopIcon == null) {
        break missingId;
      }

      id = R.id.subInfoNoteIcon;
      ImageView subInfoNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (subInfoNoteIcon == null) {
        break missingId;
      }

      id = R.id.subInfoQuantityProgressText;
      TextView subInfoQuantityProgressText = ViewBindings.findChildViewById(rootView, id);
      if (subInfoQuantityProgressText == null) {
        break missingId;
      }

      id = R.id.subInfoTime;
      TextView subInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (subInfoTime == null) {
        break missingId;
      }

      id = R.id.timerButton;
      Button timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      // The ID name title is shared with other layouts, but the lookup is limited to views under
      // rootView, so only this card's title can match.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind was handed some other
      // kind of root, even when all children were found.
      return new ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding((FrameLayout) rootView,
          checkbox, checkboxContainer, customFrequencyProgress, customFrequencyProgressCircle,
          customFrequencyProgressContainer, leftActionArea, leftActionButton, mainContainer,
          mainContent, quantityProgress, quantityProgressBar, rightActionArea, skipButton,
          subInfoDate, subInfoGoalTitle, subInfoLoggedTime, subInfoLoopIcon, subInfoNoteIcon,
          subInfoQuantityProgressText, subInfoTime, timerButton, title);
    }
    // Turns the integer ID into its full resource name for the message, for example
    // "com.fenlania.relax:id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is unchecked, so neither bind nor the inflate methods
    // declare it; no binding exists after this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
