/*
 * Holds typed references to the root LinearLayout of the
 * activity_main_fragment_statistics_yearly_timing_distribution_by_month_card layout, its
 * CustomBarChart and five TextView views. Both inflate overloads inflate the layout and hand its
 * root to bind, which callers can also use on an existing tree. bind checks the six views in
 * declaration order and returns a holder only when every one was found; otherwise it throws,
 * naming the first missing id. The fields are public and final, so callers read and update the
 * views directly.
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
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.CustomBarChart;

public final class ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minuteUnit;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView summaryText;

  private ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding(
      @NonNull LinearLayout rootView, @NonNull CustomBarChart barChart,
      @NonNull TextView hourUnit, @NonNull TextView hours, @NonNull TextView minuteUnit,
      @NonNull TextView minutes, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.hourUnit = hourUnit;
    this.hours = hours;
    this.minuteUnit = minuteUnit;
    this.minutes = minutes;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the result to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // Passing true would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_yearly_timing_distribution_by_month_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barChart;
      // findChildViewById is generic, so its result is assigned to CustomBarChart without a
      // written cast. A view of another class under this id fails with ClassCastException on this
      // assignment.
      CustomBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.hourUnit;
      TextView hourUnit = ViewBindings.findChildViewById(rootView, id);
      if (hourUnit == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minuteUnit;
      TextView minuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (minuteUnit == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      return new ActivityMainFragmentStatisticsYearlyTimingDistributionByMonthCardBinding((LinearLayout) rootView,
          barChart, hourUnit, hours, minuteUnit, minutes, summaryText);
    }
    // For example, with no hours view the message reads "Missing required view with ID:
    // com.fenlania.relax:id/hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
