/*
 * Binds R.layout.activity_main_fragment_statistics_timing_distribution_by_date_card, whose
 * LinearLayout root holds a CustomBarChart and four TextViews, to final typed fields. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves every view by id before calling
 * the private constructor, so a binding exists only when all five views are present.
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

public final class ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding implements
    ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomBarChart, so callers use it without a cast; the lookup in bind assigns straight
   * to this type.
   */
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

  private ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding(
      @NonNull LinearLayout rootView, @NonNull CustomBarChart barChart,
      @NonNull TextView hourUnit, @NonNull TextView hours, @NonNull TextView minuteUnit,
      @NonNull TextView minutes) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.hourUnit = hourUnit;
    this.hours = hours;
    this.minuteUnit = minuteUnit;
    this.minutes = minutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, so a null
    // parent works unless attaching is requested.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_timing_distribution_by_date_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order barChart, hourUnit, hours, minuteUnit, minutes. The first null
    // breaks out with id naming that view, and the views after it are not looked up.
    missingId: {
      id = R.id.barChart;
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

      // A root that is not a LinearLayout fails this cast with ClassCastException even when every
      // child was found.
      return new ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding(
          (LinearLayout) rootView, barChart, hourUnit, hours, minuteUnit, minutes);
    }
    // getResourceName turns the numeric id into its package:id/name string. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
