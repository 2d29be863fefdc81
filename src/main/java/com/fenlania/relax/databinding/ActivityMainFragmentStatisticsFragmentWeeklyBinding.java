/*
 * Wraps the weekly statistics layout so callers get typed references to its date-range controls,
 * scroll view and five statistics cards instead of looking views up by id. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves every child view in a fixed order
 * and only then calls the private constructor, which just stores the references. Binding fails
 * fast: if any required child is absent, no instance is created and a NullPointerException names
 * the first missing id. An instance holds nothing but these final view references, so it stays
 * tied to the one view tree it was built from.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.main.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.activity.main.statistics.summary_card.SummaryCard;
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card.TimingDistributionByDateCard;
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalCard;

/** ViewBinding for {@code activity_main_fragment_statistics_fragment_weekly.xml}. */
public final class ActivityMainFragmentStatisticsFragmentWeeklyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DailyCompletionRateCard dailyCompletionRateCard;

  @NonNull
  public final LinearLayout dateRangeContainer;

  @NonNull
  public final ImageButton dateRangeNextButton;

  @NonNull
  public final ImageButton dateRangePrevButton;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final ProgressDetailsCard progressDetailsCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SummaryCard summaryCard;

  @NonNull
  public final TimingDistributionByDateCard timingDistributionByDateCard;

  @NonNull
  public final TimingDistributionByGoalCard timingDistributionByGoalCard;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ActivityMainFragmentStatisticsFragmentWeeklyBinding(@NonNull RelativeLayout rootView,
      @NonNull DailyCompletionRateCard dailyCompletionRateCard,
      @NonNull LinearLayout dateRangeContainer, @NonNull ImageButton dateRangeNextButton,
      @NonNull ImageButton dateRangePrevButton, @NonNull TextView dateRangeText,
      @NonNull ProgressDetailsCard progressDetailsCard, @NonNull NestedScrollView scrollView,
      @NonNull SummaryCard summaryCard,
      @NonNull TimingDistributionByDateCard timingDistributionByDateCard,
      @NonNull TimingDistributionByGoalCard timingDistributionByGoalCard) {
    this.rootView = rootView;
    this.dailyCompletionRateCard = dailyCompletionRateCard;
    this.dateRangeContainer = dateRangeContainer;
    this.dateRangeNextButton = dateRangeNextButton;
    this.dateRangePrevButton = dateRangePrevButton;
    this.dateRangeText = dateRangeText;
    this.progressDetailsCard = progressDetailsCard;
    this.scrollView = scrollView;
    this.summaryCard = summaryCard;
    this.timingDistributionByDateCard = timingDistributionByDateCard;
    this.timingDistributionByGoalCard = timingDistributionByGoalCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityMainFragmentStatisticsFragmentWeeklyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentWeeklyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_fragment_weekly, parent, false);
    // When attachToParent is true the root is appended as the parent's last child before binding,
    // so a non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentWeeklyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each lookup searches the views under rootView; the first null result breaks out of this
    // block, skips the constructor and falls through to the throw. Example: if both dateRangeText
    // and scrollView are absent, dateRangeText is checked first and is the one reported.
    missingId: {
      id = R.id.dailyCompletionRateCard;
      DailyCompletionRateCard dailyCompletionRateCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyCompletionRateCard == null) {
        break missingId;
      }

      id = R.id.dateRangeContainer;
      LinearLayout dateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContainer == null) {
        break missingId;
      }

      id = R.id.dateRangeNextButton;
      ImageButton dateRangeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeNextButton == null) {
        break missingId;
      }

      id = R.id.dateRangePrevButton;
      ImageButton dateRangePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangePrevButton == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.progressDetailsCard;
      ProgressDetailsCard progressDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailsCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      SummaryCard summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      // This card is looked up by the underscore id timing_distribution_by_date_card, unlike the
      // camel-case ids around it, so the layout must declare it under that exact name.
      id = R.id.timing_distribution_by_date_card;
      TimingDistributionByDateCard timingDistributionByDateCard = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionByDateCard == null) {
        break missingId;
      }

      id = R.id.timingDistributionByGoalCard;
      TimingDistributionByGoalCard timingDistributionByGoalCard = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionByGoalCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMainFragmentStatisticsFragmentWeeklyBinding((RelativeLayout) rootView,
          dailyCompletionRateCard, dateRangeContainer, dateRangeNextButton, dateRangePrevButton,
          dateRangeText, progressDetailsCard, scrollView, summaryCard, timingDistributionByDateCard,
          timingDistributionByGoalCard);
    }
    // Turns the numeric id into its full resource name for the message, resolved through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
