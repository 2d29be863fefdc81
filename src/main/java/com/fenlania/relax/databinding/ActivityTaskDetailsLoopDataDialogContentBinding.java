/*
 * Binds the loop data dialog layout. inflate builds
 * R.layout.activity_task_details_loop_data_dialog_content, and bind finds eight views under the
 * LinearLayout root: the calendar library's CalendarView, its header, the previous and next month
 * buttons, the month label, the title, a data card and the close button. The constructor only
 * stores what bind found, so every public field is non-null and fixed. A layout missing any of
 * these ids makes bind throw a NullPointerException naming the first missing one in lookup order.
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

public final class ActivityTaskDetailsLoopDataDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout dataCard;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView yearMonth;

  /**
   * Private. The only caller is bind, which makes sure each argument is non-null.
   */
  private ActivityTaskDetailsLoopDataDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull LinearLayout calendarHeader,
      @NonNull Button closeButton, @NonNull LinearLayout dataCard,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton prevMonthButton,
      @NonNull TextView taskTitle, @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarHeader = calendarHeader;
    this.closeButton = closeButton;
    this.dataCard = dataCard;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.taskTitle = taskTitle;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than parent.
    // Otherwise bind would look for these ids under the parent.
    View root = inflater.inflate(R.layout.activity_task_details_loop_data_dialog_content, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order. The first null breaks out with id still set to that view's id,
    // so the views after it are not searched.
    missingId: {
      id = R.id.calendar;
      // The result's type is inferred from the variable, so a view of another class under
      // R.id.calendar raises a ClassCastException here rather than the NullPointerException below.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      LinearLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dataCard;
      LinearLayout dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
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

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.yearMonth;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires a LinearLayout root.
      return new ActivityTaskDetailsLoopDataDialogContentBinding((LinearLayout) rootView, calendar,
          calendarHeader, closeButton, dataCard, nextMonthButton, prevMonthButton, taskTitle,
          yearMonth);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
