/*
 * Holds typed references to the root LinearLayout of the activity_main_fragment_tasks layout and
 * eleven views within it: a CalendarView and a WeekCalendarView with their containers, two
 * ImageButtons, a TextView, a RecyclerView and header views. The view at calendarHeaderContent is
 * wrapped in an ActivityMainFragmentTasksCalendarHeaderBinding, so bind here calls that class's
 * bind as one of its own steps. Inflation always flows through bind, which either returns a fully
 * populated holder or throws, naming the first id it failed to find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;

public final class ActivityMainFragmentTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final FrameLayout calendarHeader;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. Its getRoot gives the
   * header's LinearLayout.
   */
  @NonNull
  public final ActivityMainFragmentTasksCalendarHeaderBinding calendarHeaderContent;

  @NonNull
  public final ImageButton createTaskButton;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final CalendarView monthCalendarView;

  @NonNull
  public final ScrollView monthCalendarViewContainer;

  @NonNull
  public final ImageButton toggleModeButton;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  @NonNull
  public final LinearLayout weekCalendarViewContainer;

  @NonNull
  public final RecyclerView weekDayTaskList;

  private ActivityMainFragmentTasksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull FrameLayout calendarHeader,
      @NonNull ActivityMainFragmentTasksCalendarHeaderBinding calendarHeaderContent,
      @NonNull ImageButton createTaskButton, @NonNull TextView currentMonth,
      @NonNull CalendarView monthCalendarView, @NonNull ScrollView monthCalendarViewContainer,
      @NonNull ImageButton toggleModeButton, @NonNull WeekCalendarView weekCalendarView,
      @NonNull LinearLayout weekCalendarViewContainer, @NonNull RecyclerView weekDayTaskList) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarHeader = calendarHeader;
    this.calendarHeaderContent = calendarHeaderContent;
    this.createTaskButton = createTaskButton;
    this.currentMonth = currentMonth;
    this.monthCalendarView = monthCalendarView;
    this.monthCalendarViewContainer = monthCalendarViewContainer;
    this.toggleModeButton = toggleModeButton;
    this.weekCalendarView = weekCalendarView;
    this.weekCalendarViewContainer = weekCalendarViewContainer;
    this.weekDayTaskList = weekDayTaskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_main_fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentTasksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the exception names the first of
    // them, for example calendarContainer before weekDayTaskList.
    missingId: {
      id = R.id.calendarContainer;
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      FrameLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarHeaderContent;
      // Looked up as a plain View because its type is checked only when the nested bind below
      // casts it to LinearLayout, which throws ClassCastException for any other root type.
      View calendarHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderContent == null) {
        break missingId;
      }
      // If the header content is missing, the check above breaks out with id at
      // calendarHeaderContent. Once it is found, the nested bind cannot fail for missing children,
      // because that holder binds none.
      ActivityMainFragmentTasksCalendarHeaderBinding binding_calendarHeaderContent = ActivityMainFragmentTasksCalendarHeaderBinding.bind(calendarHeaderContent);

      id = R.id.createTaskButton;
      ImageButton createTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (createTaskButton == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.monthCalendarView;
      CalendarView monthCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarView == null) {
        break missingId;
      }

      id = R.id.monthCalendarViewContainer;
      ScrollView monthCalendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarViewContainer == null) {
        break missingId;
      }

      id = R.id.toggleModeButton;
      ImageButton toggleModeButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleModeButton == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarView == null) {
        break missingId;
      }

      id = R.id.weekCalendarViewContainer;
      LinearLayout weekCalendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarViewContainer == null) {
        break missingId;
      }

      id = R.id.weekDayTaskList;
      RecyclerView weekDayTaskList = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTaskList == null) {
        break missingId;
      }

      // The header is passed as its wrapping binding, not as the raw view found above. The root
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainFragmentTasksBinding((LinearLayout) rootView, calendarContainer,
          calendarHeader, binding_calendarHeaderContent, createTaskButton, currentMonth,
          monthCalendarView, monthCalendarViewContainer, toggleModeButton, weekCalendarView,
          weekCalendarViewContainer, weekDayTaskList);
    }
    // getResourceName yields a "package:type/name" string, for example
    // "com.fenlania.relax:id/weekDayTaskList".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers need no catch clause, and a
    // layout that does not match this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
