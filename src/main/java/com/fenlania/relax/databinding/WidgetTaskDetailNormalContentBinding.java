/*
 * Binds the widget_task_detail_normal_content layout: a RelativeLayout root, kept both as rootView
 * and as taskPanel, plus a date text, a theme-colour image and a title text. The inflate overloads
 * pass the root to bind, which looks up the three children by ID in order and throws, naming the
 * first one it cannot find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailNormalContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * The root itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final ImageView taskThemeColorView;

  @NonNull
  public final TextView taskTitle;

  private WidgetTaskDetailNormalContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull RelativeLayout taskPanel,
      @NonNull ImageView taskThemeColorView, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.date = date;
    this.taskPanel = taskPanel;
    this.taskThemeColorView = taskThemeColorView;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailNormalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params but not attached, so bind sees the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.widget_task_detail_normal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailNormalContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the current lookup; if date is found but taskTitle is not, the break leaves id at
    // R.id.taskTitle and the message names it.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so once date is found, a root of the wrong
      // class fails with ClassCastException even when later views are missing.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      id = R.id.taskThemeColorView;
      ImageView taskThemeColorView = ViewBindings.findChildViewById(rootView, id);
      if (taskThemeColorView == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      return new WidgetTaskDetailNormalContentBinding((RelativeLayout) rootView, date, taskPanel,
          taskThemeColorView, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
