/*
 * Binds the task card layout's root and its child views to typed, final fields so callers reach
 * each child directly instead of searching the view tree. Instances come only from the static
 * methods. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up all twenty-six child views by ID and passes them with
 * the root to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field is non-null once an instance exists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the card's root
 * through getRoot.
 */
public final class ComponentTaskListAtDateTaskCardBinding implements ViewBinding {
  /**
   * Root of the inflated card, kept private and exposed only through getRoot, which returns it
   * typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; bind has already
   * checked every one for null, which is what the NonNull annotations promise callers.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final TextView customFrequencyProgress;

  /**
   * Typed as the app's own ProgressPieView, so the view found under this ID in bind must be of
   * that class, or the assignment there throws ClassCastException.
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
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout quantityProgress;

  @NonNull
  public final RoundedProgressBar quantityProgressBar;

  @NonNull
  public final LinearLayout rightActionArea;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView subInfoChildTasksIcon;

  @NonNull
  public final TextView subInfoDate;

  @NonNull
  public final TextView subInfoGoalTitle;

  @NonNull
  public final ImageView subInfoLoopIcon;

  @NonNull
  public final ImageView subInfoNoteIcon;

  @NonNull
  public final TextView subInfoQuantityProgressText;

  @NonNull
  public final TextView subInfoTime;

  @NonNull
  public final LinearLayout subInfoTopLeftContainer;

  @NonNull
  public final LinearLayout subInfoTopRightContainer;

  /**
   * Typed as plain View, so any view class can carry this ID in the layout; bind only checks that
   * something with the ID exists.
   */
  @NonNull
  public final View taskTreeDivider;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView timingInfo;

  @NonNull
  public final TextView title;

  /**
   * Private so instances are built only by bind, after every view has been found. Many parameters
   * share a type (eleven TextView, LinearLayout and ImageView in total), so the argument order in
   * bind must match this list exactly, or fields would silently hold the wrong view.
   */
  private ComponentTaskListAtDateTaskCardBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout checkboxContainer,
      @NonNull TextView customFrequencyProgress,
      @NonNull ProgressPieView customFrequencyProgressCircle,
      @NonNull LinearLayout customFrequencyProgressContainer, @NonNull LinearLayout leftActionArea,
      @NonNull ImageButton leftActionButton, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout mainContent, @NonNull LinearLayout quantityProgress,
      @NonNull RoundedProgressBar quantityProgressBar, @NonNull LinearLayout rightActionArea,
      @NonNull Button skipButton, @NonNull ImageView subInfoChildTasksIcon,
      @NonNull TextView subInfoDate, @NonNull TextView subInfoGoalTitle,
      @NonNull ImageView subInfoLoopIcon, @NonNull ImageView subInfoNoteIcon,
      @NonNull TextView subInfoQuantityProgressText, @NonNull TextView subInfoTime,
      @NonNull LinearLayout subInfoTopLeftContainer,
      @NonNull LinearLayout subInfoTopRightContainer, @NonNull View taskTreeDivider,
      @NonNull Button timerButton, @NonNull TextView timingInfo, @NonNull TextView title) {
    // Stores the references as given, with no checks here; the non-null guarantee comes entirely
    // from bind.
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
    this.subInfoChildTasksIcon = subInfoChildTasksIcon;
    this.subInfoDate = subInfoDate;
    this.subInfoGoalTitle = subInfoGoalTitle;
    this.subInfoLoopIcon = subInfoLoopIcon;
    this.subInfoNoteIcon = subInfoNoteIcon;
    this.subInfoQuantityProgressText = subInfoQuantityProgressText;
    this.subInfoTime = subInfoTime;
    this.subInfoTopLeftContainer = subInfoTopLeftContainer;
    this.subInfoTopRightContainer = subInfoTopRightContainer;
    this.taskTreeDivider = taskTreeDivider;
    this.timerButton = timerButton;
    this.timingInfo = timingInfo;
    this.title = title;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the FrameLayout
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent yet: the card is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ComponentTaskListAtDateTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater only to supply layout parameters, because inflation
   * always runs with attachToRoot false; attaching, if requested, happens afterwards through
   * addView. A true attachToParent therefore needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ComponentTaskListAtDateTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the card's own root; with attachToRoot true,
    // LayoutInflater would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.component_task_list_at_date_task_card, parent, false);
    // Adding after inflation places the card as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one that inflate just created.
   * rootView must be the card's FrameLayout root: if a root holds every child but is of another
   * type, the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ComponentTaskListAtDateTaskCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and lands on the throw below, with id still holding the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which ID is
      // reported when several are missing. If both skipButton and title are absent, the block
      // stops at skipButton and the message names only that one.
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
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.quantityProgress;
      LinearLayout quantityProgress = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgress == null) {
        break missingId;
      }

      id = R.id.quantityProgressBar;
      RoundedProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.subInfoChildTasksIcon;
      ImageView subInfoChildTasksIcon = ViewBindings.findChildViewById(rootView, id);
      if (subInfoChildTasksIcon == null) {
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

      id = R.id.subInfoTopLeftContainer;
      LinearLayout subInfoTopLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoTopLeftContainer == null) {
        break missingId;
      }

      id = R.id.subInfoTopRightContainer;
      LinearLayout subInfoTopRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoTopRightContainer == null) {
        break missingId;
      }

      id = R.id.taskTreeDivider;
      View taskTreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskTreeDivider == null) {
        break missingId;
      }

      id = R.id.timerButton;
      Button timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.timingInfo;
      TextView timingInfo = ViewBindings.findChildViewById(rootView, id);
      if (timingInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast here, after the
      // children were found.
      return new ComponentTaskListAtDateTaskCardBinding((FrameLayout) rootView, checkbox,
          checkboxContainer, customFrequencyProgress, customFrequencyProgressCircle,
          customFrequencyProgressContainer, leftActionArea, leftActionButton, mainContainer,
          mainContent, quantityProgress, quantityProgressBar, rightActionArea, skipButton,
          subInfoChildTasksIcon, subInfoDate, subInfoGoalTitle, subInfoLoopIcon, subInfoNoteIcon,
          subInfoQuantityProgressText, subInfoTime, subInfoTopLeftContainer,
          subInfoTopRightContainer, taskTreeDivider, timerButton, timingInfo, title);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the view the layout lacks rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout missing any of these IDs
    // fails on every bind, not just some of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
