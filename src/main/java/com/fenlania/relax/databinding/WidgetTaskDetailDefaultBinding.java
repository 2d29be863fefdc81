/*
 * Binds the default task-detail layout, which has no required child views, so binding only checks
 * the root and casts it. The same RelativeLayout object is returned by getRoot and stored as
 * taskPanel. inflate creates the tree, optionally attaches it, and delegates to bind.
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

public final class WidgetTaskDetailDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout taskPanel;

  private WidgetTaskDetailDefaultBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetTaskDetailDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task_detail_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailDefaultBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-child lookups the other bindings use, because here the
    // root is the only view involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout taskPanel = (RelativeLayout) rootView;

    return new WidgetTaskDetailDefaultBinding((RelativeLayout) rootView, taskPanel);
  }
}
