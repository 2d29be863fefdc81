/*
 * Wraps the goal-details task card layout in a holder with one typed field per child view,
 * twenty-two in all, under a FrameLayout root. Both inflate overloads hand the inflated root to
 * bind. bind looks up every child by id in a fixed order and either returns a complete holder or
 * throws a NullPointerException naming the first id it could not find. Each id is searched in the
 * whole subtree under the root, so how deeply a view is nested in the layout does not matter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

/**
 * The holder does not follow later changes to the hierarchy. The fields keep the views found at
 * bind time even if those views are later removed or replaced.
 */
public final class ActivityGoalDetailsTaskCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final ImageView dndPreview;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout leftActionArea;

  @NonNull
  public final ImageButton leftActionButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * RoundedProgressBar is a project view type; the lookup only checks that the view found with
   * this id can be assigned to it.
   */
  @NonNull
  public final RoundedProgressBar quantityProgressBar;

  @NonNull
  public final LinearLayout rightActionArea;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final LinearLayout subInfoContainer;

  @NonNull
  public final TextView subInfoDate;

  @NonNull
  public final ImageView subInfoLoopIcon;

  @NonNull
  public final ImageView subInfoNoteIcon;

  @NonNull
  public final TextView subInfoQuantityProgressText;

  @NonNull
  public final TextView subInfoSubTasks;

  @NonNull
  public final TextView subInfoTiming;

  @NonNull
  public final TextView subInfoTodoLabel;

  /**
   * Declared as a plain View, so any widget with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View taskTreeDivider;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters are assigned straight to the fields, so bind must pass them in the same order.
   * Several share a type (six TextViews, three ImageViews, three LinearLayouts, two Buttons, two
   * ImageButtons), so a swapped pair would compile and bind the wrong view.
   */
  private ActivityGoalDetailsTaskCardBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout checkboxContainer,
      @NonNull ImageView dndPreview, @NonNull ImageButton expandButton,
      @NonNull LinearLayout leftActionArea, @NonNull ImageButton leftActionButton,
      @NonNull RelativeLayout mainContainer, @NonNull ConstraintLayout mainContent,
      @NonNull RoundedProgressBar quantityProgressBar, @NonNull LinearLayout rightActionArea,
      @NonNull Button skipButton, @NonNull LinearLayout subInfoContainer,
      @NonNull TextView subInfoDate, @NonNull ImageView subInfoLoopIcon,
      @NonNull ImageView subInfoNoteIcon, @NonNull TextView subInfoQuantityProgressText,
      @NonNull TextView subInfoSubTasks, @NonNull TextView subInfoTiming,
      @NonNull TextView subInfoTodoLabel, @NonNull View taskTreeDivider, @NonNull Button timerButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.dndPreview = dndPreview;
    this.expandButton = expandButton;
    this.leftActionArea = leftActionArea;
    this.leftActionButton = leftActionButton;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
    this.quantityProgressBar = quantityProgressBar;
    this.rightActionArea = rightActionArea;
    this.skipButton = skipButton;
    this.subInfoContainer = subInfoContainer;
    this.subInfoDate = subInfoDate;
    this.subInfoLoopIcon = subInfoLoopIcon;
    this.subInfoNoteIcon = subInfoNoteIcon;
    this.subInfoQuantityProgressText = subInfoQuantityProgressText;
    this.subInfoSubTasks = subInfoSubTasks;
    this.subInfoTiming = subInfoTiming;
    this.subInfoTodoLabel = subInfoTodoLabel;
    this.taskTreeDivider = taskTreeDivider;
    this.timerButton = timerButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root FrameLayout are not turned into layout
    // parameters, so sizing is left to whatever container later adds the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the card's own root,
    // which bind casts to FrameLayout. When attachToParent is true, the parent must be non-null
    // for the manual addView.
    View root = inflater.inflate(R.layout.activity_goal_details_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsTaskCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the same order as the fields, so when several ids are missing the report
    // names the earliest; for example, subInfoDate is named rather than title when both are
    // absent. A root that is not a ViewGroup makes every lookup return null, so checkbox is
    // reported first.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById is generic and its cast happens at this assignment. A view with this id
      // but of another type, such as a plain View in place of the CheckBox, throws
      // ClassCastException instead of taking the missing-id path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.dndPreview;
      ImageView dndPreview = ViewBindings.findChildViewById(rootView, id);
      if (dndPreview == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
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
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.subInfoContainer;
      LinearLayout subInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoContainer == null) {
        break missingId;
      }

      id = R.id.subInfoDate;
      TextView subInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (subInfoDate == null) {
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

      id = R.id.subInfoSubTasks;
      TextView subInfoSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (subInfoSubTasks == null) {
        break missingId;
      }

      id = R.id.subInfoTiming;
      TextView subInfoTiming = ViewBindings.findChildViewById(rootView, id);
      if (subInfoTiming == null) {
        break missingId;
      }

      id = R.id.subInfoTodoLabel;
      TextView subInfoTodoLabel = ViewBindings.findChildViewById(rootView, id);
      if (subInfoTodoLabel == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast assumes the layout root is a
      // FrameLayout, which matches the return type of getRoot.
      return new ActivityGoalDetailsTaskCardBinding((FrameLayout) rootView, checkbox,
          checkboxContainer, dndPreview, expandButton, leftActionArea, leftActionButton,
          mainContainer, mainContent, quantityProgressBar, rightActionArea, skipButton,
          subInfoContainer, subInfoDate, subInfoLoopIcon, subInfoNoteIcon,
          subInfoQuantityProgressText, subInfoSubTasks, subInfoTiming, subInfoTodoLabel,
          taskTreeDivider, timerButton, title);
    }
    // Only a break reaches here, so id still holds the failing lookup. getResourceName expands it
    // into a package:type/entry name, such as one ending in id/timerButton, which is easier to
    // trace in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
