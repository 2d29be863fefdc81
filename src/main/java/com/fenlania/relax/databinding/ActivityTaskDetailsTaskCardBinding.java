/*
 * Inflates a card layout rooted in a FrameLayout and resolves twenty-three required child views
 * into public final fields. Controls such as buttons, the checkbox, action areas and text rows are
 * all reached through these fields. inflate builds the tree and hands it to bind. bind looks up
 * each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that carries that id's resource name. Only when every lookup succeeds does
 * the private constructor run, so a binding never holds a null view.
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

public final class ActivityTaskDetailsTaskCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Fields are set once in the constructor, so a binding stays tied to the one view tree bind
   * searched; a new inflated card needs a new binding.
   */
  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final Button deleteButton;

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
   * Typed as the app's own RoundedProgressBar, so the layout must use that class under this id; a
   * view of another class here makes bind fail with a ClassCastException.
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
   * Declared as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View taskTreeDivider;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many share a type
   * (six TextViews, three Buttons, three ImageViews, three LinearLayouts), so two swapped
   * arguments would still compile but put each view into the other's field.
   */
  private ActivityTaskDetailsTaskCardBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout checkboxContainer,
      @NonNull Button deleteButton, @NonNull ImageView dndPreview,
      @NonNull ImageButton expandButton, @NonNull LinearLayout leftActionArea,
      @NonNull ImageButton leftActionButton, @NonNull RelativeLayout mainContainer,
      @NonNull ConstraintLayout mainContent, @NonNull RoundedProgressBar quantityProgressBar,
      @NonNull LinearLayout rightActionArea, @NonNull Button skipButton,
      @NonNull LinearLayout subInfoContainer, @NonNull TextView subInfoDate,
      @NonNull ImageView subInfoLoopIcon, @NonNull ImageView subInfoNoteIcon,
      @NonNull TextView subInfoQuantityProgressText, @NonNull TextView subInfoSubTasks,
      @NonNull TextView subInfoTiming, @NonNull TextView subInfoTodoLabel,
      @NonNull View taskTreeDivider, @NonNull Button timerButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.deleteButton = deleteButton;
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
    // Narrows the ViewBinding return type to FrameLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. addView below performs the
    // attach, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_details_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTaskCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in constructor order and stop at the first null, so only one absent id is
    // reported per call. For example, with both skipButton and title absent, only skipButton is
    // named; once it is restored, the next call reports title.
    missingId: {
      id = R.id.checkbox;
      // The lookup result is cast to the declared type on assignment. A view found under the right
      // id but of another class throws ClassCastException here instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      // mainContainer and mainContent are looked up by id like every other view. Their nesting
      // within the card plays no part in whether bind succeeds.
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

      // Reached only after all twenty-three lookups returned non-null. The root must still be a
      // FrameLayout, or this cast throws after the children were all found.
      return new ActivityTaskDetailsTaskCardBinding((FrameLayout) rootView, checkbox,
          checkboxContainer, deleteButton, dndPreview, expandButton, leftActionArea,
          leftActionButton, mainContainer, mainContent, quantityProgressBar, rightActionArea,
          skipButton, subInfoContainer, subInfoDate, subInfoLoopIcon, subInfoNoteIcon,
          subInfoQuantityProgressText, subInfoSubTasks, subInfoTiming, subInfoTodoLabel,
          taskTreeDivider, timerButton, title);
    }
    // id still holds the value set just before the failed lookup, which is the id getResourceName
    // receives for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
