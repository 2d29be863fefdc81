/*
 * Binds the two required children, a completeButton and a title text, of the
 * activity_base_goal_all_tasks_done_dialog_content layout under a LinearLayout root. inflate
 * builds the views detached, attaches them to parent only on request, and calls bind. bind returns
 * a binding only if both views are found and otherwise throws naming the missing id.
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

public final class ActivityBaseGoalAllTasksDoneDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityBaseGoalAllTasksDoneDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseGoalAllTasksDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseGoalAllTasksDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.activity_base_goal_all_tasks_done_dialog_content, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseGoalAllTasksDoneDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a missing title after a found completeButton
    // yields a message naming title.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityBaseGoalAllTasksDoneDialogContentBinding((LinearLayout) rootView,
          completeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
