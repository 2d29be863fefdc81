/*
 * Binds the task-detail widget layout, whose only exposed view is its own FrameLayout root. With
 * no children to look up, bind only checks for null and casts, so widgetRoot and getRoot() return
 * the same object.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class WidgetTaskDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetRoot;

  private WidgetTaskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetRoot) {
    this.rootView = rootView;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is widgetRoot, so no search is made; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout widgetRoot = (FrameLayout) rootView;

    return new WidgetTaskDetailBinding((FrameLayout) rootView, widgetRoot);
  }
}
