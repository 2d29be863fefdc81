/*
 * Wraps one inflated task-card layout and holds direct references to its twenty-two named child
 * views, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance comes from a view tree
 * in which each child lookup succeeded. bind tries the ids in a fixed order and stops at the first
 * one missing, throwing rather than returning a partly filled binding. The root must be a
 * FrameLayout, since bind casts it to that type once all lookups pass.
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

public final class ActivityMainFragmentTasksWeekTaskListTaskCardBinding implements ViewBinding {
  /**
   * The card's top-level view, kept private and handed out through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final TextView customFrequencyProgress;

  /**
   * Declared as the app's own ProgressPieView, so the view under this id must be of that class or
   * bind fails with ClassCastException when it assigns the lookup result.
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
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; it only stores them.
   */
  private ActivityMainFragmentTasksWeekTaskListTaskCardBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout checkboxContainer,
      @NonNull TextView customFrequencyProgress,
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
   * Returns the same FrameLayout that was passed to bind, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add the card to a parent itself.
   */
  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListTaskCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListTaskCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is left false because inflating with attach true would return the
    // parent, which bind would then wrongly cast and search.
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_week_task_list_task_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListTaskCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Each failed lookup breaks out past the return and lands on the throw. Example: if every view
    // up to subInfoTime is found but timerButton is absent, id is R.id.timerButton at the break,
    // the exception names that id, and title is never looked up.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches below the root for the id and yields null when no view has it;
      // the result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking.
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

      // Last lookup; control reaches the return below only when this and every earlier lookup
      // found a view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityMainFragmentTasksWeekTaskListTaskCardBinding((FrameLayout) rootView,
          checkbox, checkboxContainer, customFrequencyProgress, customFrequencyProgressCircle,
          customFrequencyProgressContainer, leftActionArea, leftActionButton, mainContainer,
          mainContent, quantityProgress, quantityProgressBar, rightActionArea, skipButton,
          subInfoDate, subInfoGoalTitle, subInfoLoggedTime, subInfoLoopIcon, subInfoNoteIcon,
          subInfoQuantityProgressText, subInfoTime, timerButton, title);
    }
    // Reached only through a break. Turns the numeric id into its resource name, for example
    // "com.fenlania.relax:id/title", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the non-null contract of the fields: bind either returns a
    // binding with every field set or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
