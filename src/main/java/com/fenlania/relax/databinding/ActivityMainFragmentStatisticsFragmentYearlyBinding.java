/*
 * Gives typed access to the yearly statistics layout: date-range navigation, a scrolling container
 * of yearly cards, a separate non-pro content area and its upgrade button. The inflate overloads
 * inflate the layout and pass the root to bind; bind looks up twelve children in a fixed order and
 * only then calls the private constructor, which stores them. If any child is absent, bind throws
 * a NullPointerException naming the first missing id. mainContainer and nonProContent are always
 * bound together, and nothing here sets the visibility of either, so which one shows is decided
 * outside this class.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalCard;
import com.fenlania.relax.activity.main.statistics.yearly.SummaryCard;
import com.fenlania.relax.activity.main.statistics.yearly.check_in_days_card.CheckInDaysCard;
import com.fenlania.relax.activity.main.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.fenlania.relax.activity.main.statistics.yearly.timing_distribution_by_month_card.TimingDistributionByMonthCard;

/** ViewBinding for {@code activity_main_fragment_statistics_fragment_yearly.xml}. */
public final class ActivityMainFragmentStatisticsFragmentYearlyBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateRangeContainer;

  @NonNull
  public final ImageButton dateRangeNextButton;

  @NonNull
  public final ImageButton dateRangePrevButton;

  @NonNull
  public final TextView dateRangeText;

  /**
   * Field names follow the layout ids used in bind, not the class names: doneGoalsCountCard holds
   * a DoneGoalsCard and heatmapCard a CheckInDaysCard.
   */
  @NonNull
  public final DoneGoalsCard doneGoalsCountCard;

  @NonNull
  public final CheckInDaysCard heatmapCard;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RelativeLayout nonProContent;

  /**
   * This SummaryCard is the yearly package's class, a different type from the one the weekly
   * binding uses, although both are found under an id named summaryCard.
   */
  @NonNull
  public final SummaryCard summaryCard;

  @NonNull
  public final TimingDistributionByGoalCard timingDistributionByGoalCard;

  @NonNull
  public final TimingDistributionByMonthCard timingDistributionByMonthCard;

  @NonNull
  public final Button upgradeProButton;

  /**
   * Private so every instance comes from bind with all twelve references already checked for null.
   */
  private ActivityMainFragmentStatisticsFragmentYearlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateRangeContainer, @NonNull ImageButton dateRangeNextButton,
      @NonNull ImageButton dateRangePrevButton, @NonNull TextView dateRangeText,
      @NonNull DoneGoalsCard doneGoalsCountCard, @NonNull CheckInDaysCard heatmapCard,
      @NonNull NestedScrollView mainContainer, @NonNull RelativeLayout nonProContent,
      @NonNull SummaryCard summaryCard,
      @NonNull TimingDistributionByGoalCard timingDistributionByGoalCard,
      @NonNull TimingDistributionByMonthCard timingDistributionByMonthCard,
      @NonNull Button upgradeProButton) {
    this.rootView = rootView;
    this.dateRangeContainer = dateRangeContainer;
    this.dateRangeNextButton = dateRangeNextButton;
    this.dateRangePrevButton = dateRangePrevButton;
    this.dateRangeText = dateRangeText;
    this.doneGoalsCountCard = doneGoalsCountCard;
    this.heatmapCard = heatmapCard;
    this.mainContainer = mainContainer;
    this.nonProContent = nonProContent;
    this.summaryCard = summaryCard;
    this.timingDistributionByGoalCard = timingDistributionByGoalCard;
    this.timingDistributionByMonthCard = timingDistributionByMonthCard;
    this.upgradeProButton = upgradeProButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentYearlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentYearlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_fragment_yearly, parent, false);
    // With attachToParent true the root is added as the parent's last child before bind runs, so
    // parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentYearlyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched so the failure path can report it.
    int id;
    // Any null lookup breaks out of this block and lands on the throw below. Example: if
    // heatmapCard and upgradeProButton are both absent, heatmapCard comes first in the order and
    // is the one named.
    missingId: {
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

      id = R.id.doneGoalsCountCard;
      DoneGoalsCard doneGoalsCountCard = ViewBindings.findChildViewById(rootView, id);
      if (doneGoalsCountCard == null) {
        break missingId;
      }

      id = R.id.heatmapCard;
      CheckInDaysCard heatmapCard = ViewBindings.findChildViewById(rootView, id);
      if (heatmapCard == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nonProContent;
      RelativeLayout nonProContent = ViewBindings.findChildViewById(rootView, id);
      if (nonProContent == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      SummaryCard summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      // Kept in the local timingDistributationByGoalCard and passed by position to the
      // constructor, which assigns it to the timingDistributionByGoalCard field.
      id = R.id.timingDistributionByGoalCard;
      TimingDistributionByGoalCard timingDistributationByGoalCard = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributationByGoalCard == null) {
        break missingId;
      }

      id = R.id.timingDistributionByMonthCard;
      TimingDistributionByMonthCard timingDistributionByMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionByMonthCard == null) {
        break missingId;
      }

      id = R.id.upgradeProButton;
      Button upgradeProButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; argument order must match the constructor's
      // parameter list, since some parameters share a type (the two ImageButtons) and a swap would
      // still compile.
      return new ActivityMainFragmentStatisticsFragmentYearlyBinding((RelativeLayout) rootView,
          dateRangeContainer, dateRangeNextButton, dateRangePrevButton, dateRangeText,
          doneGoalsCountCard, heatmapCard, mainContainer, nonProContent, summaryCard,
          timingDistributationByGoalCard, timingDistributionByMonthCard, upgradeProButton);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
