/*
 * Binds the empty-state content of the task-detail widget, a RelativeLayout root exposed both
 * through getRoot() and as taskPanel. No child lookups are made, so bind fails only on a null root
 * or a root that is not a RelativeLayout.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class WidgetTaskDetailEmptyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout taskPanel;

  private WidgetTaskDetailEmptyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout taskPanel) {
    this.rootView = rootView;
    this.taskPanel = taskPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the RelativeLayout root; a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.widget_task_detail_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailEmptyContentBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would otherwise fail first; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is taskPanel, so both fields refer to one object and a root of another type
    // throws ClassCastException here.
    RelativeLayout taskPanel = (RelativeLayout) rootView;

    return new WidgetTaskDetailEmptyContentBinding((RelativeLayout) rootView, taskPanel);
  }
}
