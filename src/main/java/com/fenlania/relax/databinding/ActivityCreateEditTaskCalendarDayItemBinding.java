/*
 * Wraps the calendar day item layout, whose entire content is one TextView. inflate reads the
 * layout, and bind casts the root and stores that same object both as the root and as
 * calendarDayText, so no id lookup or missing-view check is made.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

/**
 * ViewBinding for {@code R.layout.activity_create_edit_task_calendar_day_item}, whose root is a
 * bare TextView.
 */
public final class ActivityCreateEditTaskCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarDayText;

  private ActivityCreateEditTaskCalendarDayItemBinding(@NonNull TextView rootView,
      @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, and the cast in bind would then be
    // applied to the wrong view; attaching separately keeps root as the TextView itself.
    View root = inflater.inflate(R.layout.activity_create_edit_task_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskCalendarDayItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView; the one cast object then fills both
    // fields.
    TextView view = (TextView) rootView;

    return new ActivityCreateEditTaskCalendarDayItemBinding((TextView) rootView, view);
  }
}
