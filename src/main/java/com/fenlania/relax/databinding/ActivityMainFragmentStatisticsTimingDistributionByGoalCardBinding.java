/*
 * Binds R.layout.activity_main_fragment_statistics_timing_distribution_by_goal_card, whose
 * RelativeLayout root has eight named descendants of mixed types: TextViews, two nested
 * RelativeLayouts, a RingPieChart, a RecyclerView and a Button. inflate produces the view tree and
 * passes its root to bind. bind finds each descendant by id in a fixed order and builds the
 * binding only when all eight are present; otherwise it throws, naming the first one missing. The
 * result holds only final references, so callers set text, listeners and adapters on the views
 * directly.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.RingPieChart;

public final class ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding implements
    ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type bind casts the supplied root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expandAllToggler;

  /**
   * This and timingDistributionChartContainer are nested RelativeLayouts bound by id like any
   * other view, so callers can show, hide or fill them as whole groups.
   */
  @NonNull
  public final RelativeLayout nonProContent;

  @NonNull
  public final RingPieChart timingDistributionChart;

  @NonNull
  public final RelativeLayout timingDistributionChartContainer;

  /**
   * Bound as a plain RecyclerView. No adapter or layout manager is set here, so the caller must
   * supply both before it displays items.
   */
  @NonNull
  public final RecyclerView timingDistributionList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSeconds;

  @NonNull
  public final Button upgradeProButton;

  private ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView expandAllToggler,
      @NonNull RelativeLayout nonProContent, @NonNull RingPieChart timingDistributionChart,
      @NonNull RelativeLayout timingDistributionChartContainer,
      @NonNull RecyclerView timingDistributionList, @NonNull TextView title,
      @NonNull TextView totalSeconds, @NonNull Button upgradeProButton) {
    this.rootView = rootView;
    this.expandAllToggler = expandAllToggler;
    this.nonProContent = nonProContent;
    this.timingDistributionChart = timingDistributionChart;
    this.timingDistributionChartContainer = timingDistributionChartContainer;
    this.timingDistributionList = timingDistributionList;
    this.title = title;
    this.totalSeconds = totalSeconds;
    this.upgradeProButton = upgradeProButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's LayoutParams. The root joins parent
    // solely through the addView call below.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_timing_distribution_by_goal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so after a break id holds exactly the id whose
    // lookup returned null.
    missingId: {
      id = R.id.expandAllToggler;
      TextView expandAllToggler = ViewBindings.findChildViewById(rootView, id);
      if (expandAllToggler == null) {
        break missingId;
      }

      id = R.id.nonProContent;
      RelativeLayout nonProContent = ViewBindings.findChildViewById(rootView, id);
      if (nonProContent == null) {
        break missingId;
      }

      id = R.id.timingDistributionChart;
      // findChildViewById is generic, so the result is cast to RingPieChart at this assignment. A
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      RingPieChart timingDistributionChart = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionChart == null) {
        break missingId;
      }

      id = R.id.timingDistributionChartContainer;
      RelativeLayout timingDistributionChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionChartContainer == null) {
        break missingId;
      }

      id = R.id.timingDistributionList;
      RecyclerView timingDistributionList = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionList == null) {
        break missingId;
      }

      id = R.id.title;
      // If an id appears more than once, the search returns the match found under the earliest
      // child of rootView, in child order.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalSeconds;
      TextView totalSeconds = ViewBindings.findChildViewById(rootView, id);
      if (totalSeconds == null) {
        break missingId;
      }

      id = R.id.upgradeProButton;
      Button upgradeProButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProButton == null) {
        break missingId;
      }

      return new ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding(
          (RelativeLayout) rootView, expandAllToggler, nonProContent, timingDistributionChart,
          timingDistributionChartContainer, timingDistributionList, title, totalSeconds,
          upgradeProButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with a message rather than returning null. For example, a
    // missing upgradeProButton gives "Missing required view with ID: " followed by its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
