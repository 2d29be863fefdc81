/*
 * Binds the widget task detail config layout. Six required child views are looked up beneath a
 * LinearLayout root and kept in final public fields. Through them, callers reach the task
 * selector, the confirm and check buttons, the bar and the title and task text. inflate parses the
 * layout and defers to bind, which also works on a view inflated elsewhere; either path fails with
 * NullPointerException naming the first missing view.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityWidgetTaskDetailConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView task;

  @NonNull
  public final LinearLayout taskSelector;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null
   * lookups.
   */
  private ActivityWidgetTaskDetailConfigBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull ImageButton checkButton, @NonNull Button confirmButton, @NonNull TextView task,
      @NonNull LinearLayout taskSelector, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
    this.task = task;
    this.taskSelector = taskSelector;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_task_detail_config, parent, false);
    // addView appends the root as the parent's last child, using the layout params created against
    // that parent by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bar, checkButton, confirmButton, task, taskSelector, title. On the
    // first null the block is left with id naming that view, so a layout lacking both
    // confirmButton and title reports only confirmButton.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.checkButton;
      ImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.task;
      TextView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.taskSelector;
      LinearLayout taskSelector = ViewBindings.findChildViewById(rootView, id);
      if (taskSelector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityWidgetTaskDetailConfigBinding((LinearLayout) rootView, bar, checkButton,
          confirmButton, task, taskSelector, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
