/*
 * Binds the widget_today_todo_tasks layout, exposing its date and dayOfWeek texts, allDoneView,
 * emptyView and taskList, with the RelativeLayout root also published as widgetRoot. inflate
 * inflates and passes the root to bind, which looks up the five children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTodayTodoTasksBinding implements ViewBinding {
  /**
   * Same object as widgetRoot; both come from one cast of the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDoneView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView taskList;

  @NonNull
  public final RelativeLayout widgetRoot;

  private WidgetTodayTodoTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allDoneView, @NonNull TextView date, @NonNull TextView dayOfWeek,
      @NonNull TextView emptyView, @NonNull ListView taskList, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.allDoneView = allDoneView;
    this.date = date;
    this.dayOfWeek = dayOfWeek;
    this.emptyView = emptyView;
    this.taskList = taskList;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodayTodoTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodayTodoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself, so it returns the layout root for bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_today_todo_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodayTodoTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the five child ids are searched; widgetRoot is the root and is not searched, so a root
    // lacking that id still binds as long as it is a RelativeLayout.
    missingId: {
      id = R.id.allDoneView;
      TextView allDoneView = ViewBindings.findChildViewById(rootView, id);
      if (allDoneView == null) {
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

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.taskList;
      ListView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // Cast of the root, not a lookup, since a search among the root's children cannot return the
      // root itself.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      return new WidgetTodayTodoTasksBinding((RelativeLayout) rootView, allDoneView, date, dayOfWeek,
          emptyView, taskList, widgetRoot);
    }
    // Turns the stored id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
