/*
 * Binds the monthly statistics page under a RelativeLayout root: a DailyCompletionRateCard, the
 * date range views (a LinearLayout, two ImageButtons and a TextView), a ProgressDetailsCard, a
 * NestedScrollView, a SummaryCard, and two timing distribution cards. Both inflate overloads
 * produce a root, attach it only if asked, and then call bind. bind finds each of the ten views by
 * id in field order and then either returns a binding from the private constructor or throws an
 * exception naming the first id it could not find. It holds the same views as the daily binding
 * except the two review TextViews, plus DailyCompletionRateCard and TimingDistributionByDateCard.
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

public final class ActivityMainFragmentStatisticsFragmentMonthlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DailyCompletionRateCard, so the view under this id must be that class or a subclass,
   * or bind throws ClassCastException at the lookup.
   */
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
   * Only bind calls this; the parameters follow field order, and since the two ImageButtons share
   * a type, swapping those arguments would compile without any error.
   */
  private ActivityMainFragmentStatisticsFragmentMonthlyBinding(@NonNull RelativeLayout rootView,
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
    // Returns the view that was passed to bind, so getRoot and bind's argument are the same
    // object.
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentMonthlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentMonthlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns this layout's root instead of parent, so
    // bind receives the view it expects to cast.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_fragment_monthly, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw, with id naming the view that failed.
    missingId: {
      // The order of these lookups decides which id is reported; if the daily completion rate card
      // and the summary card were both missing, the break happens on this first lookup and the
      // message names dailyCompletionRateCard.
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

      // Unlike the other lookups, this id is not spelled like its field, so renaming the field
      // leaves this lookup unchanged; the lookup still needs a TimingDistributionByDateCard under
      // this id.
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all ten lookups pass.
      return new ActivityMainFragmentStatisticsFragmentMonthlyBinding((RelativeLayout) rootView,
          dailyCompletionRateCard, dateRangeContainer, dateRangeNextButton, dateRangePrevButton,
          dateRangeText, progressDetailsCard, scrollView, summaryCard, timingDistributionByDateCard,
          timingDistributionByGoalCard);
    }
    // getResourceName turns the int id into "package:id/name", e.g.
    // "com.fenlania.relax:id/timing_distribution_by_date_card" when that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
