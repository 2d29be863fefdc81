/*
 * Gives typed access to the widget_today_tasks_calendar layout: seven LinearLayout columns and a
 * month TextView beneath a RelativeLayout root. bind finds each by id in order and, when one is
 * absent, throws a NullPointerException carrying that id's resource name; both inflate overloads
 * end there. No public field refers to the root view.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTodayTasksCalendarBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field holds the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id column_1; each columnN field likewise comes from column_N, with the
   * underscore dropped.
   */
  @NonNull
  public final LinearLayout column1;

  @NonNull
  public final LinearLayout column2;

  @NonNull
  public final LinearLayout column3;

  @NonNull
  public final LinearLayout column4;

  @NonNull
  public final LinearLayout column5;

  @NonNull
  public final LinearLayout column6;

  @NonNull
  public final LinearLayout column7;

  @NonNull
  public final TextView month;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private WidgetTodayTasksCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout column1, @NonNull LinearLayout column2, @NonNull LinearLayout column3,
      @NonNull LinearLayout column4, @NonNull LinearLayout column5, @NonNull LinearLayout column6,
      @NonNull LinearLayout column7, @NonNull TextView month) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.column7 = column7;
    this.month = month;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static WidgetTodayTasksCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodayTasksCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView so
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.widget_today_tasks_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodayTasksCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break out of this block carries the failing id to
    // the throw below; with column_3 missing, column_4 onward are never searched.
    missingId: {
      id = R.id.column_1;
      LinearLayout column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column_2;
      LinearLayout column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column_3;
      LinearLayout column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column_4;
      LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.column_5;
      LinearLayout column5 = ViewBindings.findChildViewById(rootView, id);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.column_6;
      LinearLayout column6 = ViewBindings.findChildViewById(rootView, id);
      if (column6 == null) {
        break missingId;
      }

      id = R.id.column_7;
      LinearLayout column7 = ViewBindings.findChildViewById(rootView, id);
      if (column7 == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check of the root's type in this method and throws
      // ClassCastException if the layout root is something else.
      return new WidgetTodayTasksCalendarBinding((RelativeLayout) rootView, column1, column2,
          column3, column4, column5, column6, column7, month);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
