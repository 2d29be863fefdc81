/*
 * Holds the root LinearLayout of activity_main_fragment_tasks_month_task_list_dialog_content and
 * the RecyclerView with id taskList. Callers get an instance through inflate or bind. bind fails
 * fast with a NullPointerException naming taskList when that view is missing.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityMainFragmentTasksMonthTaskListDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  private ActivityMainFragmentTasksMonthTaskListDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the LinearLayout root itself. If attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_month_task_list_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogContentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskList;
      // A view with this id but of another class fails the generic assignment with
      // ClassCastException rather than being reported as missing.
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      return new ActivityMainFragmentTasksMonthTaskListDialogContentBinding((LinearLayout) rootView,
          taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
