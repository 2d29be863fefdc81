/*
 * Holds typed references to the root LinearLayout of the
 * activity_main_fragment_tasks_calendar_month_day_item layout and three views inside it: a plain
 * View, a TextView and a LinearLayout. The inflate overloads and direct callers all arrive at
 * bind, which checks the three ids in order and returns a holder only when all three are present.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityMainFragmentTasksCalendarMonthDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class may carry this id without failing the assignment in
   * bind.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final LinearLayout taskContainer;

  private ActivityMainFragmentTasksCalendarMonthDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBorder, @NonNull TextView calendarDayText,
      @NonNull LinearLayout taskContainer) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.calendarDayText = calendarDayText;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentTasksCalendarMonthDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksCalendarMonthDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned root is the
    // item's own LinearLayout, which bind casts. Attaching, when requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks_calendar_month_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksCalendarMonthDayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when both earlier views exist.
      id = R.id.taskContainer;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      return new ActivityMainFragmentTasksCalendarMonthDayItemBinding((LinearLayout) rootView,
          bottomBorder, calendarDayText, taskContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
