/*
 * Binds the widget_today_tasks layout: one call to bind resolves the calendar container, the date
 * texts, the three count-and-info pairs and the task list, and the resulting object hands them out
 * as final fields. Inflation goes through inflate, which delegates to bind; bind aborts with a
 * NullPointerException at the first required id it cannot find. widgetRoot and the private root
 * are one and the same RelativeLayout.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTodayTasksBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to widgetRoot; both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView doneTasksCount;

  @NonNull
  public final RelativeLayout doneTasksInfo;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final TextView skippedTasksCount;

  @NonNull
  public final RelativeLayout skippedTasksInfo;

  @NonNull
  public final ListView taskList;

  @NonNull
  public final TextView todoTasksCount;

  @NonNull
  public final RelativeLayout todoTasksInfo;

  @NonNull
  public final RelativeLayout widgetRoot;

  /**
   * Receives the root twice, once as rootView and once as widgetRoot, so both fields point at the
   * same view.
   */
  private WidgetTodayTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull TextView date, @NonNull TextView dayOfWeek,
      @NonNull TextView doneTasksCount, @NonNull RelativeLayout doneTasksInfo,
      @NonNull RelativeLayout leftPanel, @NonNull TextView skippedTasksCount,
      @NonNull RelativeLayout skippedTasksInfo, @NonNull ListView taskList,
      @NonNull TextView todoTasksCount, @NonNull RelativeLayout todoTasksInfo,
      @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.date = date;
    this.dayOfWeek = dayOfWeek;
    this.doneTasksCount = doneTasksCount;
    this.doneTasksInfo = doneTasksInfo;
    this.leftPanel = leftPanel;
    this.skippedTasksCount = skippedTasksCount;
    this.skippedTasksInfo = skippedTasksInfo;
    this.taskList = taskList;
    this.todoTasksCount = todoTasksCount;
    this.todoTasksInfo = todoTasksInfo;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; a caller wanting the root's layout params resolved
   * against a container should use the three-argument overload.
   */
  @NonNull
  public static WidgetTodayTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodayTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the layout
    // root; with true, inflate would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.widget_today_tasks, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodayTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendarContainer;
      // findChildViewById takes its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than with the missing-id
      // exception.
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.doneTasksCount;
      TextView doneTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (doneTasksCount == null) {
        break missingId;
      }

      id = R.id.doneTasksInfo;
      RelativeLayout doneTasksInfo = ViewBindings.findChildViewById(rootView, id);
      if (doneTasksInfo == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.skippedTasksCount;
      TextView skippedTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (skippedTasksCount == null) {
        break missingId;
      }

      id = R.id.skippedTasksInfo;
      RelativeLayout skippedTasksInfo = ViewBindings.findChildViewById(rootView, id);
      if (skippedTasksInfo == null) {
        break missingId;
      }

      id = R.id.taskList;
      ListView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.todoTasksCount;
      TextView todoTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (todoTasksCount == null) {
        break missingId;
      }

      id = R.id.todoTasksInfo;
      RelativeLayout todoTasksInfo = ViewBindings.findChildViewById(rootView, id);
      if (todoTasksInfo == null) {
        break missingId;
      }

      // widgetRoot is the root view itself, so it is taken by casting rootView; searching children
      // would not find it. Coming after all lookups, this cast is reached only when every required
      // child was found.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      return new WidgetTodayTasksBinding((RelativeLayout) rootView, calendarContainer, date,
          dayOfWeek, doneTasksCount, doneTasksInfo, leftPanel, skippedTasksCount, skippedTasksInfo,
          taskList, todoTasksCount, todoTasksInfo, widgetRoot);
    }
    // Reached only through a break; id names the lookup that failed, so a layout lacking
    // skippedTasksInfo but holding every earlier id yields a message ending in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
