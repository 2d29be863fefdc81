/*
 * Binds the activity_task_details_change_done_date_dialog_content layout, under a LinearLayout
 * root, to typed references. It covers a nested header binding, a CalendarView, a button, a
 * TextView and two ImageButtons. inflate builds the tree and calls bind. bind finds the header's
 * root view by id, delegates to ActivityCreateEditTaskCalendarHeaderBinding.bind, and then checks
 * the remaining views in a fixed order. An instance exists only when every lookup succeeds;
 * otherwise an exception names the first missing id.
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
import com.kizitonwose.calendar.view.CalendarView;

public final class ActivityTaskDetailsChangeDoneDateDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the header view found by id, not the view itself; the
   * header's contents are reached through it.
   */
  @NonNull
  public final ActivityCreateEditTaskCalendarHeaderBinding calendarHeader;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  private ActivityTaskDetailsChangeDoneDateDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityCreateEditTaskCalendarHeaderBinding calendarHeader,
      @NonNull CalendarView calendarView, @NonNull Button completeButton,
      @NonNull TextView monthYear, @NonNull ImageButton nextMonthButton,
      @NonNull ImageButton prevMonthButton) {
    this.rootView = rootView;
    this.calendarHeader = calendarHeader;
    this.calendarView = calendarView;
    this.completeButton = completeButton;
    this.monthYear = monthYear;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsChangeDoneDateDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsChangeDoneDateDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout params here, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_task_details_change_done_date_dialog_content,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsChangeDoneDateDialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, so when it and a later view are both missing, the reported id
      // is the header's.
      id = R.id.calendarHeader;
      // Looked up as a plain View, because the typed views inside it are resolved by the nested
      // bind call that follows.
      View calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly, bypassing this method's error
      // path, and it is thrown before calendarView and the remaining views are looked up.
      ActivityCreateEditTaskCalendarHeaderBinding binding_calendarHeader = ActivityCreateEditTaskCalendarHeaderBinding.bind(calendarHeader);

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prevMonthButton;
      ImageButton prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw header view; the cast requires the layout
      // root to be a LinearLayout.
      return new ActivityTaskDetailsChangeDoneDateDialogContentBinding((LinearLayout) rootView,
          binding_calendarHeader, calendarView, completeButton, monthYear, nextMonthButton,
          prevMonthButton);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
