/*
 * Binds widget_shared_calendar_day_of_week, whose whole layout is one TextView, and exposes it as
 * both rootView and dayOfWeek. Both inflate overloads end in bind, which checks the view for null
 * and casts it without searching for any ID. The two fields always hold the same view.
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

public final class WidgetSharedCalendarDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dayOfWeek;

  private WidgetSharedCalendarDayOfWeekBinding(@NonNull TextView rootView,
      @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the view is added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_shared_calendar_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSharedCalendarDayOfWeekBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root view itself serves as dayOfWeek. A root of any other
    // class throws ClassCastException.
    TextView dayOfWeek = (TextView) rootView;

    return new WidgetSharedCalendarDayOfWeekBinding((TextView) rootView, dayOfWeek);
  }
}
