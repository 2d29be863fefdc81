/*
 * Wraps the activity_create_edit_task_quantity_daily_goal_instructions_dialog_content layout and
 * exposes its confirm button and title as fields. The inflate methods build the root view from
 * that resource. bind then checks that both ids exist inside the root before creating the object,
 * and it requires the root to be a LinearLayout.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView title;

  private ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent is used only for layout params. The
    // view is added by hand when attachToParent is true, and this happens before bind, so a failed
    // bind still leaves it attached.
    View root = inflater.inflate(R.layout.activity_create_edit_task_quantity_daily_goal_instructions_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // confirmButton is checked before title. If both are missing, the exception names
      // confirmButton only.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. If rootView is not a LinearLayout, this cast
      // throws ClassCastException.
      return new ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding((LinearLayout) rootView,
          confirmButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
