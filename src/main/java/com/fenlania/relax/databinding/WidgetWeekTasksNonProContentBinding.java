/*
 * Wraps the inflated widget_week_tasks_non_pro_content layout in a typed holder whose root
 * RelativeLayout is exposed both through getRoot() and as widgetRoot. Both inflate overloads end
 * in bind, which casts the root view.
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

public final class WidgetWeekTasksNonProContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetRoot;

  private WidgetWeekTasksNonProContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeekTasksNonProContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekTasksNonProContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view
    // itself when asked; callers passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.widget_week_tasks_non_pro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekTasksNonProContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is widgetRoot itself, so one object fills both fields; a root that is
    // not a RelativeLayout fails here with ClassCastException.
    RelativeLayout widgetRoot = (RelativeLayout) rootView;

    return new WidgetWeekTasksNonProContentBinding((RelativeLayout) rootView, widgetRoot);
  }
}
