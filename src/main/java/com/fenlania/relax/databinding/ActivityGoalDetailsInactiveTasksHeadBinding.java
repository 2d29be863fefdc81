/*
 * Wraps the inactive-tasks header layout, a LinearLayout holding two Buttons and an ImageButton,
 * in a holder with one typed field per child. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the holder or throws, naming the first id it could not find,
 * so callers get either every view or none.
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

/**
 * Instances are created only through bind, so every field is non-null once a binding is returned.
 */
public final class ActivityGoalDetailsInactiveTasksHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageButton fold;

  @NonNull
  public final Button quit;

  private ActivityGoalDetailsInactiveTasksHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button done, @NonNull ImageButton fold, @NonNull Button quit) {
    this.rootView = rootView;
    this.done = done;
    this.fold = fold;
    this.quit = quit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsInactiveTasksHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsInactiveTasksHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which is what bind
    // needs. The parent still supplies layout parameters, and attaching is done by hand
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goal_details_inactive_tasks_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsInactiveTasksHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      };

      id = R.id.fold;
      ImageButton fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      };

      id = R.id.quit;
      Button quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      };

      return new ActivityGoalDetailsInactiveTasksHeadBinding((LinearLayout) rootView, done, fold,
          quit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
