/*
 * Binds one task row: a RelativeLayout root with a bar view and the task title. bind checks bar,
 * takes the root itself as mainContainer, then checks taskTitle. It returns the holder, or throws
 * NullPointerException with the ID of the first view not found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityWidgetTaskDetailConfigTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bar;

  /**
   * Refers to the same RelativeLayout as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView taskTitle;

  private ActivityWidgetTaskDetailConfigTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bar, @NonNull RelativeLayout mainContainer, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.mainContainer = mainContainer;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigTaskItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_task_detail_config_task_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The cast comes between the two lookups. A missing bar is therefore reported first, and a
      // root that is not a RelativeLayout fails with ClassCastException only after bar was found.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both arguments end up as the
      // same object.
      return new ActivityWidgetTaskDetailConfigTaskItemBinding((RelativeLayout) rootView, bar,
          mainContainer, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
