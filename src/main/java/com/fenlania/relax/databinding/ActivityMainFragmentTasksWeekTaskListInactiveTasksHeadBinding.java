/*
 * Holds the root LinearLayout of activity_main_fragment_tasks_week_task_list_inactive_tasks_head
 * together with two Button views and one ImageButton. bind resolves done, fold and skipped in that
 * order and constructs the holder only once all three exist. inflate always goes through bind, so
 * instances from either path are fully populated.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageButton fold;

  @NonNull
  public final Button skipped;

  private ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding(
      @NonNull LinearLayout rootView, @NonNull Button done, @NonNull ImageButton fold,
      @NonNull Button skipped) {
    this.rootView = rootView;
    this.done = done;
    this.fold = fold;
    this.skipped = skipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_week_task_list_inactive_tasks_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding bind(
      @NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's resource id, and
    // getResourceName after the block turns it into the exception text.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fold;
      // fold is typed ImageButton while done and skipped are Button. A view of the wrong class
      // under any of these ids fails with ClassCastException on assignment.
      ImageButton fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = R.id.skipped;
      Button skipped = ViewBindings.findChildViewById(rootView, id);
      if (skipped == null) {
        break missingId;
      }

      return new ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding((LinearLayout) rootView,
          done, fold, skipped);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
