/*
 * Wraps the calendar header layout and exposes only its root LinearLayout. bind makes no id
 * lookups: it checks for null and casts, so the binding holds no child references, and inflate
 * simply reads the layout and passes the result to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

/**
 * ViewBinding for {@code R.layout.activity_create_edit_task_calendar_header}, whose root is a
 * bare LinearLayout.
 */
public final class ActivityCreateEditTaskCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreateEditTaskCalendarHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the view is attached afterwards so that bind
    // receives the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_create_edit_task_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ActivityCreateEditTaskCalendarHeaderBinding((LinearLayout) rootView);
  }
}
