/*
 * Wraps a layout, activity_main_fragment_tasks_month_task_list_dialog_day_title, whose root is
 * itself a TextView, so the holder has no child fields and getRoot is the only view it exposes.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_month_task_list_dialog_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding bind(
      @NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. Without this test, a null root would
    // pass the cast below and yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView.
    return new ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding((TextView) rootView);
  }
}
