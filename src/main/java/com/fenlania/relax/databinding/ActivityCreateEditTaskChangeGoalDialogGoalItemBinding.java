/*
 * Binds one row of the goal list. bind finds a plain View named bar, a RadioButton and a title
 * TextView under the root LinearLayout and returns them together, or throws naming the first one
 * not found. Each inflated row gets its own holder, and its fields never change after
 * construction. inflate reads the layout and passes the result to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * ViewBinding for
 * {@code R.layout.activity_create_edit_task_change_goal_dialog_goal_item}.
 */
public final class ActivityCreateEditTaskChangeGoalDialogGoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bar is typed as a plain View, so only View methods such as setBackgroundColor or setVisibility
   * apply to it without a cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  private ActivityCreateEditTaskChangeGoalDialogGoalItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bar, @NonNull RadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogGoalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogGoalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the row;
    // the row is added afterwards if requested.
    View root = inflater.inflate(R.layout.activity_create_edit_task_change_goal_dialog_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskChangeGoalDialogGoalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order bar, radioButton, title decides which id gets reported when more than one is
    // missing; the first one wins.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException only
      // once all three children are found.
      return new ActivityCreateEditTaskChangeGoalDialogGoalItemBinding((LinearLayout) rootView, bar,
          radioButton, title);
    }
    // For example, with radioButton missing, id holds R.id.radioButton here, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
