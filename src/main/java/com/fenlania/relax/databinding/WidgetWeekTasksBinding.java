/*
 * Binds the widget_week_tasks layout: seven LinearLayout columns, a month TextView and the
 * RelativeLayout root, which is exposed both through getRoot and as widgetRoot. The inflate
 * overloads inflate the layout and call bind; bind searches the root's children for each column id
 * and month, and throws a NullPointerException naming the first one missing.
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

public final class WidgetWeekTasksBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as widgetRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id column_1; the other columnN fields follow the same column_N pattern.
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

  @NonNull
  public final RelativeLayout widgetRoot;

  /**
   * Called only from bind, which passes the root in both the first and last positions.
   */
  private WidgetWeekTasksBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout column1,
      @NonNull LinearLayout column2, @NonNull LinearLayout column3, @NonNull LinearLayout column4,
      @NonNull LinearLayout column5, @NonNull LinearLayout column6, @NonNull LinearLayout column7,
      @NonNull TextView month, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.column7 = column7;
    this.month = month;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no attaching.
   */
  @NonNull
  public static WidgetWeekTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root; addView then
    // attaches it, which is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_week_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first, so a break carries the failing id out of the block; with month
    // absent but every column present, seven searches succeed and the eighth reports month.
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

      // The root is cast rather than searched, as a search of the root's children never returns
      // the root; this runs only after all eight searches have succeeded.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      return new WidgetWeekTasksBinding((RelativeLayout) rootView, column1, column2, column3, column4,
          column5, column6, column7, month, widgetRoot);
    }
    // Shared exit for every break; the message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
