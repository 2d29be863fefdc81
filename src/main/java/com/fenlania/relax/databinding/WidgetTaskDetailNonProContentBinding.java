/*
 * Wraps the widget_task_detail_non_pro_content layout, whose only bound view is its RelativeLayout
 * root, exposed both by getRoot and as taskPanel. inflate builds the view and hands it to bind,
 * which does no child lookups.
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

public final class WidgetTaskDetailNonProContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout taskPanel;

  private WidgetTaskDetailNonProContentBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetTaskDetailNonProContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailNonProContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task_detail_non_pro_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailNonProContentBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no child lookup to fail first; a root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout taskPanel = (RelativeLayout) rootView;

    return new WidgetTaskDetailNonProContentBinding((RelativeLayout) rootView, taskPanel);
  }
}
