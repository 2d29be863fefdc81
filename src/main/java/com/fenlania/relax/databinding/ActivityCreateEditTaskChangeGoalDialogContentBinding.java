/*
 * Binds the change-goal dialog content. inflate reads the layout and passes its root to bind,
 * which finds the complete button and the goal RecyclerView under that root and returns a holder
 * only when both exist. Callers read completeButton and goalList from the holder, and getRoot
 * returns the root LinearLayout to attach or show.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * ViewBinding for
 * {@code R.layout.activity_create_edit_task_change_goal_dialog_content}.
 */
public final class ActivityCreateEditTaskChangeGoalDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final RecyclerView goalList;

  private ActivityCreateEditTaskChangeGoalDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull RecyclerView goalList) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.goalList = goalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true returns parent instead of the inflated
    // root; parent is used only for layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_create_edit_task_change_goal_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If completeButton is missing, goalList is never searched, and id stays R.id.completeButton
    // for the message below.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.goalList;
      RecyclerView goalList = ViewBindings.findChildViewById(rootView, id);
      if (goalList == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException only when both ids are present.
      return new ActivityCreateEditTaskChangeGoalDialogContentBinding((LinearLayout) rootView,
          completeButton, goalList);
    }
    // getResourceName turns the integer id into its full resource name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
