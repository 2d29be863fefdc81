/*
 * Binds one goal item: a RelativeLayout root holding the goal title, a divider and a LinearLayout
 * meant for task rows. bind looks up the three child views in order and throws
 * NullPointerException with the first missing ID. The root is exposed both through getRoot() and
 * as mainContainer.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityWidgetTaskDetailConfigGoalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final View goalTitleDivider;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout taskList;

  private ActivityWidgetTaskDetailConfigGoalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goalTitle, @NonNull View goalTitleDivider,
      @NonNull RelativeLayout mainContainer, @NonNull LinearLayout taskList) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.goalTitleDivider = goalTitleDivider;
    this.mainContainer = mainContainer;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigGoalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigGoalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_task_detail_config_goal_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigGoalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goalTitleDivider;
      View goalTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleDivider == null) {
        break missingId;
      }

      // No lookup is done for mainContainer because it is the root. id is left unchanged, so it
      // still names goalTitleDivider until the taskList lookup reassigns it. A root that is not a
      // RelativeLayout fails this cast with ClassCastException before taskList is searched.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      // taskList is only found here, not filled; nothing in this class adds rows to it.
      id = R.id.taskList;
      LinearLayout taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      return new ActivityWidgetTaskDetailConfigGoalItemBinding((RelativeLayout) rootView, goalTitle,
          goalTitleDivider, mainContainer, taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
