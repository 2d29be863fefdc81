package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for activity_goal_details_fragment_todo_goal_content.xml.
 */
public final class ActivityGoalDetailsFragmentTodoGoalContentBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout. This reference is therefore the layout's top
   * element, not one of the children found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createTaskButton;

  /**
   * This is a separate reference from createTaskButton, and both lookups are required. Neither
   * button may leave the layout unless it is also removed here.
   */
  @NonNull
  public final Button createTaskButtonInPlaceholder;

  @NonNull
  public final LinearLayout goalProgressInfoCard;

  @NonNull
  public final TextView goalProgressInfoCardDesc;

  /**
   * Typed as the CircularProgressBar library class rather than a platform widget. The element at
   * this id must be of that class.
   */
  @NonNull
  public final CircularProgressBar goalProgressInfoCardProgress;

  @NonNull
  public final TextView goalProgressInfoCardTitle;

  @NonNull
  public final LinearLayout goalTasksInfoCard;

  @NonNull
  public final TextView goalTasksInfoCardDesc;

  @NonNull
  public final TextView goalTasksInfoCardTitle;

  @NonNull
  public final LinearLayout goalTimeInfoCard;

  @NonNull
  public final TextView goalTimeInfoCardDesc;

  @NonNull
  public final TextView goalTimeInfoCardTitle;

  /**
   * The project's own progress widget, bound the same way as the library one. Its class must match
   * the layout element at this id.
   */
  @NonNull
  public final RoundedProgressBar goalTimeProgressBar;

  @NonNull
  public final LinearLayout goalTimingInfoCard;

  @NonNull
  public final TextView goalTimingInfoCardDesc;

  @NonNull
  public final TextView goalTimingInfoCardTitle;

  /**
   * placeholder and taskList are both always bound. This class sets no visibility, so switching
   * between them is up to the caller.
   */
  @NonNull
  public final LinearLayout placeholder;

  /**
   * No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView todoTasksTitle;

  /**
   * The constructor is private, and its twenty arguments follow the field order. bind is its only
   * caller, so every argument has already passed a null check.
   */
  private ActivityGoalDetailsFragmentTodoGoalContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createTaskButton, @NonNull Button createTaskButtonInPlaceholder,
      @NonNull LinearLayout goalProgressInfoCard, @NonNull TextView goalProgressInfoCardDesc,
      @NonNull CircularProgressBar goalProgressInfoCardProgress,
      @NonNull TextView goalProgressInfoCardTitle, @NonNull LinearLayout goalTasksInfoCard,
      @NonNull TextView goalTasksInfoCardDesc, @NonNull TextView goalTasksInfoCardTitle,
      @NonNull LinearLayout goalTimeInfoCard, @NonNull TextView goalTimeInfoCardDesc,
      @NonNull TextView goalTimeInfoCardTitle, @NonNull RoundedProgressBar goalTimeProgressBar,
      @NonNull LinearLayout goalTimingInfoCard, @NonNull TextView goalTimingInfoCardDesc,
      @NonNull TextView goalTimingInfoCardTitle, @NonNull LinearLayout placeholder,
      @NonNull RecyclerView taskList, @NonNull TextView todoTasksTitle) {
    this.rootView = rootView;
    this.createTaskButton = createTaskButton;
    this.createTaskButtonInPlaceholder = createTaskButtonInPlaceholder;
    this.goalProgressInfoCard = goalProgressInfoCard;
    this.goalProgressInfoCardDesc = goalProgressInfoCardDesc;
    this.goalProgressInfoCardProgress = goalProgressInfoCardProgress;
    this.goalProgressInfoCardTitle = goalProgressInfoCardTitle;
    this.goalTasksInfoCard = goalTasksInfoCard;
    this.goalTasksInfoCardDesc = goalTasksInfoCardDesc;
    this.goalTasksInfoCardTitle = goalTasksInfoCardTitle;
    this.goalTimeInfoCard = goalTimeInfoCard;
    this.goalTimeInfoCardDesc = goalTimeInfoCardDesc;
    this.goalTimeInfoCardTitle = goalTimeInfoCardTitle;
    this.goalTimeProgressBar = goalTimeProgressBar;
    this.goalTimingInfoCard = goalTimingInfoCard;
    this.goalTimingInfoCardDesc = goalTimingInfoCardDesc;
    this.goalTimingInfoCardTitle = goalTimingInfoCardTitle;
    this.placeholder = placeholder;
    this.taskList = taskList;
    this.todoTasksTitle = todoTasksTitle;
  }

  /**
   * Returns the RelativeLayout root, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsFragmentTodoGoalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Binds with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentTodoGoalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's own RelativeLayout. With true the
    // inflater would return the parent, and the cast in bind would then target the wrong view.
    View root = inflater.inflate(R.layout.activity_goal_details_fragment_todo_goal_content, parent, false);
    // A non-null parent is required when this is true, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentTodoGoalContentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break happens it holds the id that was not
    // found.
    int id;
    // Lookups follow the field order. For example, if goalTimeProgressBar and taskList are both
    // absent, the message names goalTimeProgressBar because it is checked first.
    missingId: {
      id = R.id.createTaskButton;
      Button createTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (createTaskButton == null) {
        break missingId;
      }

      id = R.id.createTaskButtonInPlaceholder;
      Button createTaskButtonInPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (createTaskButtonInPlaceholder == null) {
        break missingId;
      }

      id = R.id.goalProgressInfoCard;
      LinearLayout goalProgressInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressInfoCard == null) {
        break missingId;
      }

      id = R.id.goalProgressInfoCardDesc;
      TextView goalProgressInfoCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressInfoCardDesc == null) {
        break missingId;
      }

      id = R.id.goalProgressInfoCardProgress;
      // The generic result is assigned to the declared type. If the layout puts another class at
      // this id, this line throws ClassCastException rather than the missing-id error below.
      CircularProgressBar goalProgressInfoCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressInfoCardProgress == null) {
        break missingId;
      }

      id = R.id.goalProgressInfoCardTitle;
      TextView goalProgressInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.goalTasksInfoCard;
      LinearLayout goalTasksInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (goalTasksInfoCard == null) {
        break missingId;
      }

      id = R.id.goalTasksInfoCardDesc;
      TextView goalTasksInfoCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (goalTasksInfoCardDesc == null) {
        break missingId;
      }

      id = R.id.goalTasksInfoCardTitle;
      TextView goalTasksInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTasksInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.goalTimeInfoCard;
      LinearLayout goalTimeInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeInfoCard == null) {
        break missingId;
      }

      id = R.id.goalTimeInfoCardDesc;
      TextView goalTimeInfoCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeInfoCardDesc == null) {
        break missingId;
      }

      id = R.id.goalTimeInfoCardTitle;
      TextView goalTimeInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.goalTimeProgressBar;
      RoundedProgressBar goalTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.goalTimingInfoCard;
      LinearLayout goalTimingInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (goalTimingInfoCard == null) {
        break missingId;
      }

      id = R.id.goalTimingInfoCardDesc;
      TextView goalTimingInfoCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (goalTimingInfoCardDesc == null) {
        break missingId;
      }

      id = R.id.goalTimingInfoCardTitle;
      TextView goalTimingInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTimingInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.todoTasksTitle;
      TextView todoTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTasksTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGoalDetailsFragmentTodoGoalContentBinding((RelativeLayout) rootView,
          createTaskButton, createTaskButtonInPlaceholder, goalProgressInfoCard,
          goalProgressInfoCardDesc, goalProgressInfoCardProgress, goalProgressInfoCardTitle,
          goalTasksInfoCard, goalTasksInfoCardDesc, goalTasksInfoCardTitle, goalTimeInfoCard,
          goalTimeInfoCardDesc, goalTimeInfoCardTitle, goalTimeProgressBar, goalTimingInfoCard,
          goalTimingInfoCardDesc, goalTimingInfoCardTitle, placeholder, taskList, todoTasksTitle);
    }
    // Converts the failing numeric id to its resource name, so the message shows the id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of inflate, which delegates here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
